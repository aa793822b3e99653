// Stand-in for AdColony's interstitial listener (shrunk under this name): i() pays the reward,
// l(zone) reports a request that was not filled.
package androidx.transition;

import com.adcolony.sdk.p;

public abstract class e {
    public abstract void i();

    public abstract void l(p zone);
}
