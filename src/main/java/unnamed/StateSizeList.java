package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;
import android.util.Xml;

import com.google.android.material.R;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Defines state-dependent width changes for views, parsed from an XML <selector> resource.
 */
public class StateSizeList {

    /** Stores the state sets; a negative ID marks a state attribute that must be false. */
    public int[][] stateSets = new int[10][];
    /** Stores the array of SizeItem objects corresponding to each stateSet. */
    public SizeItem[] items = new SizeItem[10];
    /** The default item to use if no specific state matches. */
    public SizeItem defaultItem;
    /** The number of states currently defined in this list. */
    public int size;

    /**
     * The unit of measurement for a size dimension.
     */
    public enum Unit {
        /** Size is a fraction of a base size. */
        PERCENT,
        /** Size is a fixed pixel value. */
        PIXELS;
    }

    /**
     * Represents a single dimension with its value and unit.
     */
    public static class Dimension {
        public float value;
        public Unit unit;

        public Dimension(Unit unit, float value) {
            this.unit = unit;
            this.value = value;
        }

        /** Resolves the dimension to an actual pixel value based on the parent size. */
        public int resolve(int parentSize) {
            // PERCENT values are fractions, so 0.8 of a parentSize of 200 gives 160; the cast
            // truncates toward zero.
            if (unit == Unit.PERCENT) {
                return (int) (value * parentSize);
            }
            if (unit == Unit.PIXELS) {
                return (int) value;
            }
            // Only a null unit reaches here, and it resolves to 0.
            return 0;
        }
    }

    /**
     * Represents the size change defined for a particular state.
     */
    public static class SizeItem {
        public Dimension dimension;

        public SizeItem(Dimension dimension) {
            this.dimension = dimension;
        }
    }

    /**
     * Creates a {@link StateSizeList} from the XML resource referenced by an attribute.
     *
     * @param context The context of the view.
     * @param a The TypedArray containing the attributes.
     * @param id The index in the TypedArray of the attribute referencing the XML selector.
     * @return A populated {@link StateSizeList}, or null if the resource is missing, not XML, or cannot be parsed.
     */
    public static StateSizeList load(Context context, TypedArray a, int id) {
        int resId = a.getResourceId(id, 0);
        // 0 means the attribute is unset or is not a resource reference.
        if (resId == 0) return null;

        // Only resources of type "xml" are parsed; any other type returns null without opening a
        // parser.
        if (!context.getResources().getResourceTypeName(resId).equals("xml")) {
            return null;
        }

        try {
            try (XmlResourceParser parser = context.getResources().getXml(resId)) {
                StateSizeList selector = new StateSizeList();
                AttributeSet attrs = Xml.asAttributeSet(parser);
                int type;
                while ((type = parser.next()) != XmlPullParser.START_TAG
                        && type != XmlPullParser.END_DOCUMENT) {
                    // Skip everything before the first start tag.
                }
                if (type != XmlPullParser.START_TAG) {
                    throw new XmlPullParserException("No start tag found");
                }
                // A root tag other than <selector> yields an empty list with a null defaultItem,
                // not null.
                if (parser.getName().equals("selector")) {
                    selector.parseItems(context, parser, attrs, context.getTheme());
                }

                return selector;
            }
        } catch (XmlPullParserException | IOException | Resources.NotFoundException ignored) {
            return null;
        }
    }

    /**
     * Adds a new state and its corresponding size change to the list.
     *
     * @param stateSet The array of state IDs.
     * @param item The size item defining the change.
     */
    public final void addState(int[] stateSet, SizeItem item) {
        // The first item becomes the default, and any later item with an empty state set replaces
        // it, so the last empty-state item wins.
        if (size == 0 || stateSet.length == 0) {
            defaultItem = item;
        }
        // Capacity grows in steps of 10; adding the 11th item moves the arrays from 10 to 20
        // slots.
        if (size >= this.stateSets.length) {
            grow(size, size + 10); // Grow the arrays if necessary
        }
        stateSets[size] = stateSet;
        items[size] = item;
        size++;
    }

    /**
     * Finds the largest pixel value resolved by any state in the list.
     *
     * @param def The base size; its negation is the starting value and percentages resolve against it.
     * @return The maximum resolved pixel dimension.
     */
    public int resolveMax(int def) {
        // Starting at -def means an empty list returns -def. With def 100 and items of 50px and
        // 0.8, the result is max(-100, 50) = 50, then max(50, 80) = 80.
        int w = -def;
        for (int i = 0; i < size; i++) {
            Dimension d = items[i].dimension;
            if (d == null) continue;
            if (d.unit == Unit.PIXELS) {
                // Math.max widens to float here, and the cast truncates the result.
                w = (int) Math.max(w, d.value);
            } else if (d.unit == Unit.PERCENT) {
                w = (int) Math.max(w, def * d.value);
            }
        }
        return w;
    }

    /**
     * Reads a Dimension from the TypedArray.
     *
     * @param a The TypedArray to read from.
     * @param index The index of the attribute.
     * @param defaultDimen The dimension to return if the attribute is not present.
     * @return The read or default Dimension.
     */
    public final Dimension readDimension(TypedArray a, int index, Dimension defaultDimen) {
        TypedValue tv = a.peekValue(index);
        // parseItems passes null as the default, so an item without widthChange carries a null
        // dimension.
        if (tv == null) return defaultDimen;

        if (tv.type == TypedValue.TYPE_DIMENSION) {
            // Handle pixel values (dip, sp, px)
            int value = TypedValue.complexToDimensionPixelSize(tv.data, a.getResources().getDisplayMetrics());
            return new Dimension(Unit.PIXELS, value);
        } else if (tv.type == TypedValue.TYPE_FRACTION) {
            // Handle percentage values (e.g., 80%)
            float value = tv.getFraction(1.0F, 1.0F);
            return new Dimension(Unit.PERCENT, value);
        }
        // Other value types, such as integers or colors, fall back to the default.
        return defaultDimen;
    }

    /**
     * Gets the {@link SizeItem} that matches the current state of the view.
     *
     * @param stateSet The array of currently active state IDs.
     * @return The matching SizeItem, or the defaultItem if no specific state matches.
     */
    public SizeItem getItem(int[] stateSet) {
        int idx = indexOfState(stateSet);
        // If nothing matches, the list retries with an empty state set, then falls back to
        // defaultItem.
        if (idx < 0) idx = indexOfState(StateSet.WILD_CARD);
        return idx < 0 ? defaultItem : items[idx];
    }

    /**
     * Grows the internal arrays to accommodate more states.
     *
     * @param oldSize The number of entries to copy.
     * @param newSize The new size after growth (e.g., oldSize + 10).
     */
    public final void grow(int oldSize, int newSize) {
        int[][] newStateSets = new int[newSize][];
        // Only the first oldSize entries are copied, so newSize must be at least oldSize.
        System.arraycopy(stateSets, 0, newStateSets, 0, oldSize);
        stateSets = newStateSets;
        SizeItem[] newItems = new SizeItem[newSize];
        System.arraycopy(items, 0, newItems, 0, oldSize);
        items = newItems;
    }

    /**
     * Finds the index of the state set that matches the current stateSet using {@link StateSet#stateSetMatches}.
     *
     * @param stateSet The array of currently active state IDs.
     * @return The index in the list, or -1 if no match is found.
     */
    public final int indexOfState(int[] stateSet) {
        final int[][] stateSets = this.stateSets;
        final int count = size;
        for (int i = 0; i < count; i++) {
            // The first match wins, so specific items must come before general ones in the XML.
            if (StateSet.stateSetMatches(stateSets[i], stateSet)) return i;
        }
        return -1;
    }

    /**
     * Parses the item elements from the XML selector.
     *
     * @param context The context.
     * @param parser The XML parser.
     * @param attrs The attribute set.
     * @param theme The theme.
     * @throws IOException If a read error occurs.
     * @throws XmlPullParserException If a parsing error occurs.
     */
    public final void parseItems(Context context, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme)
            throws IOException, XmlPullParserException {
        // Items are direct children, one level below the <selector> tag.
        final int innerDepth = parser.getDepth() + 1;
        int depth;
        int type;
        // The loop stops at the selector's own end tag, whose depth is below innerDepth, or at the
        // end of the document.
        while ((type = parser.next()) != XmlPullParser.END_DOCUMENT
                && ((depth = parser.getDepth()) >= innerDepth || type != XmlPullParser.END_TAG)) {
            // Only direct <item> start tags are read; deeper elements and other tags are skipped.
            if (type != XmlPullParser.START_TAG || depth > innerDepth || !parser.getName().equals("item")) {
                continue;
            }

            TypedArray a;
            Resources res = context.getResources();
            // Without a theme, ?attr references in the item are not resolved.
            if (theme == null) {
                a = res.obtainAttributes(attrs, R.styleable.StateListSizeChange);
            } else {
                a = theme.obtainStyledAttributes(attrs, R.styleable.StateListSizeChange, 0, 0);
            }

            // Read the width change attribute
            Dimension dimension = readDimension(a, R.styleable.StateListSizeChange_widthChange, null);

            // The TypedArray is recycled here and must not be read after this line.
            a.recycle();

            // The array is sized for every attribute; the widthChange slot stays unused and is
            // trimmed below.
            int[] states = new int[attrs.getAttributeCount()];
            int stateIndex = 0;
            for (int j = 0, numAttrs = attrs.getAttributeCount(); j < numAttrs; j++) {
                final int stateResId = attrs.getAttributeNameResource(j);
                // widthChange holds the size, not a state, so it is left out of the state set.
                if (stateResId == R.attr.widthChange) {
                    continue;
                }
                // Use negative value to indicate 'false' state attribute in the StateSet array
                states[stateIndex++] = attrs.getAttributeBooleanValue(j, false) ? stateResId : -stateResId;
            }

            // Trim the state set to remove unneeded zeros.
            states = StateSet.trimStateSet(states, stateIndex);

            // addState() grows the arrays when needed.
            addState(states, new SizeItem(dimension));
        }
    }
}
