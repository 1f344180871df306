package unnamed;

import androidx.recyclerview.widget.PagerSnapHelper;

/** Lets the row of hot-search cards stop with one card in place after each swipe. */
public class HotSnapHelper extends PagerSnapHelper {
}
