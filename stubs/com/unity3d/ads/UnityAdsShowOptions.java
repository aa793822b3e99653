// Stand-in for the Unity Ads SDK's show options (none used).
package com.unity3d.ads;

public final class UnityAdsShowOptions {
}
