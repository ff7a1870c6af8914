// Stands in for AndroidX Core's accessibility node info wrapper (renamed internal).
package accessibility;

public class NodeInfo {
}
