// Stands in for the Play services default clock (renamed internal).
package clock;

public final class WallClock {
}
