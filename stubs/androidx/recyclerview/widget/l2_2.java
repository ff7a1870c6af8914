// Stands in for ZXing PDF417's Codeword under an R8-merged name (merged into the app's
// BoundedRetryQueue grid): bucket d, value e and row number f; b read as a row count.
package androidx.recyclerview.widget;

public class l2_2 {
    public int b;
    public int d;
    public int e;
    public int f;
}
