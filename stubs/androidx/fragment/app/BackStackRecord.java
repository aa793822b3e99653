// Stand-in for androidx BackStackRecord: the FragmentTransaction that a FragmentManager hands out.
package androidx.fragment.app;

public class BackStackRecord extends FragmentTransaction {
    public BackStackRecord(FragmentManager manager) {
        super(manager);
    }
}
