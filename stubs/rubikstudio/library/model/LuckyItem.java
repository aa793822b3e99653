// Stand-in for the lucky-wheel library's LuckyItem: one wheel segment.
package rubikstudio.library.model;

public class LuckyItem {
    public String topText;
    public int color;
}
