// Stands in for Play services' ArraySet of scopes under an R8-merged name (the account's scopes).
package collect;

public class ItemSet {
}
