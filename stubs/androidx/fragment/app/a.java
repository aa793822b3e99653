// Stand-in for androidx's obfuscated BackStackRecord `a`: same shape as BackStackRecord.
package androidx.fragment.app;

public class a extends BackStackRecord {
    public a(FragmentManager manager) {
        super(manager);
    }
}
