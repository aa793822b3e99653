// Stand-in for androidx's obfuscated FragmentManager supertype `x` (FragmentManager extends it).
package androidx.fragment.app;

public abstract class x {
}
