/*
 * Keeps an ordered list of state sets, each paired with a vq0 shape, and picks the shape for a
 * view's current states by first match. The list is built either from a single shape registered
 * under the wildcard state set, or by parsing a selector XML resource whose item elements carry
 * state attributes and a corner size. The two parallel arrays are filled up to size and grow by
 * ten slots at a time. defaultShape holds the first entry, or a later one whose state set is
 * empty.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.Xml;

import com.google.android.material.R$attr;
import com.google.android.material.R$styleable;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class StateListShape {
    /**
     * Number of filled slots in stateSpecs and shapes. Slots from size onward are unused.
     */
    public int size;
    public int[][] stateSpecs = new int[10][];
    public vq0[] shapes = new vq0[10];
    /**
     * What getShape returns when neither the given states nor the wildcard match any entry.
     */
    public vq0 defaultShape;

    public static StateListShape fromDefault(vq0 shape) {
        StateListShape stateListShape = new StateListShape();
        // Being the first entry, this shape also becomes defaultShape.
        stateListShape.addStateShape(StateSet.WILD_CARD, shape);
        return stateListShape;
    }

    public static StateListShape createFromResource(Context context, TypedArray attributes, int resId, vq0 defaultShape) {
        int shapeId = attributes.getResourceId(resId, 0);
        // getResourceId gives 0 when the attribute holds no resource reference, for example an
        // inline dimension, so the value is treated as a single shape.
        if (shapeId == 0) {
            return fromDefault(bx5.m(attributes, resId, defaultShape));
        }
        // Only xml resources are parsed as selectors. Any other referenced resource type goes down
        // the single-shape path.
        if (!context.getResources().getResourceTypeName(shapeId).equals("xml")) {
            return fromDefault(bx5.m(attributes, resId, defaultShape));
        }
        return createFromXmlResource(context, shapeId, defaultShape);
    }

    private static StateListShape createFromXmlResource(Context context, int resId, vq0 defaultShape) {
        StateListShape stateListShape;
        // try-with-resources closes the parser on every exit, including the fallback in the catch.
        try (XmlResourceParser parser = context.getResources().getXml(resId)) {
            stateListShape = new StateListShape();
            AttributeSet attrs = Xml.asAttributeSet(parser);
            int type;
            while (true) {
                type = parser.next();
                // Skips forward to the first START_TAG (2) or to END_DOCUMENT (1), whichever comes
                // first.
                if (type == 2 || type == 1) {
                    break;
                }
            }
            // Reaching END_DOCUMENT means the resource has no elements. The exception is caught
            // below and turned into the default shape.
            if (type != 2) {
                throw new XmlPullParserException("No start tag found");
            }
            // A root element other than selector leaves the list empty, with size 0 and
            // defaultShape unset.
            if (parser.getName().equals("selector")) {
                stateListShape.parseItems(context, parser, attrs, context.getTheme());
            }
            return stateListShape;
        } catch (IOException | Resources.NotFoundException | XmlPullParserException e) {
            // Any read or parse failure wraps the passed defaultShape under the wildcard directly,
            // without the attribute lookup that createFromResource performs.
            return fromDefault(defaultShape);
        }
    }

    public final void addStateShape(int[] stateSet, vq0 shape) {
        // The first entry always becomes the default, and any later entry with an empty state set
        // replaces it.
        if (this.size == 0 || stateSet.length == 0) {
            this.defaultShape = shape;
        }
        if (this.size >= this.stateSpecs.length) {
            // Grows by ten slots. The eleventh add turns a capacity of 10 into 20 and copies the
            // ten existing entries.
            growCapacity(this.size, this.size + 10);
        }
        this.stateSpecs[this.size] = stateSet;
        this.shapes[this.size] = shape;
        this.size++;
    }

    public vq0 getShape(int[] stateSet) {
        int index = indexOfState(stateSet);
        if (index < 0) {
            // Nothing matched the given states, so the lookup is retried with the empty wildcard
            // set.
            index = indexOfState(StateSet.WILD_CARD);
        }
        if (index < 0) {
            return this.defaultShape;
        }
        return this.shapes[index];
    }

    public vq0 getDefaultShape() {
        return this.defaultShape;
    }

    /**
     * Only the first prevCapacity entries are copied, so newCapacity must be at least that large.
     * The new slots start null.
     */
    public final void growCapacity(int prevCapacity, int newCapacity) {
        int[][] original = this.stateSpecs;
        this.stateSpecs = new int[newCapacity][];
        System.arraycopy(original, 0, this.stateSpecs, 0, prevCapacity);
        vq0[] originalShapes = this.shapes;
        this.shapes = new vq0[newCapacity];
        System.arraycopy(originalShapes, 0, this.shapes, 0, prevCapacity);
    }

    public final int indexOfState(int[] stateSet) {
        int[][] stateSpecs = this.stateSpecs;
        // Scans in insertion order, so an earlier selector item wins over a later one that also
        // matches.
        for (int i = 0; i < this.size; i++) {
            if (StateSet.stateSetMatches(stateSpecs[i], stateSet)) {
                return i;
            }
        }
        return -1;
    }

    public boolean isStateful() {
        // A single entry, as created by fromDefault, counts as not stateful.
        return this.size > 1;
    }

    public final void parseItems(Context context, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme) throws IOException, XmlPullParserException {
        // The selector's direct children sit one level below it. Deeper elements are never treated
        // as items.
        int innerDepth = parser.getDepth() + 1;
        while (true) {
            int type = parser.next();
            if (type != 1) {
                int depth = parser.getDepth();
                // Stops at END_DOCUMENT, handled by the outer else, or at an END_TAG above item
                // depth, which is the selector's own closing tag.
                if (depth >= innerDepth || type != 3) {
                    if (type == 2 && depth <= innerDepth && parser.getName().equals("item")) {
                        Resources res = context.getResources();
                        TypedArray a;
                        // Without a theme, the attributes are read without resolving theme
                        // references.
                        if (theme == null) {
                            a = res.obtainAttributes(attrs, R$styleable.ShapeAppearance);
                        } else {
                            a = theme.obtainStyledAttributes(attrs, R$styleable.ShapeAppearance, 0, 0);
                        }
                        vq0 shape = bx5.m(a, R$styleable.ShapeAppearance_cornerSize, new t0(0.0f));
                        // The TypedArray is recycled once the corner size is read. attrs stays
                        // usable for the state loop below.
                        a.recycle();
                        int attributeCount = attrs.getAttributeCount();
                        // The array is sized for every attribute, but only j slots get filled.
                        // trimStateSet then cuts it to that length.
                        int[] ourStates = new int[attributeCount];
                        int j = 0;
                        for (int i = 0; i < attributeCount; i++) {
                            int attrResId = attrs.getAttributeNameResource(i);
                            // Every attribute other than cornerSize becomes a state: its id when
                            // the value is true, the negated id when false. For
                            // state_pressed="true" and state_enabled="false" plus a cornerSize,
                            // ourStates becomes [pressed, -enabled] with j = 2.
                            if (attrResId != R$attr.cornerSize) {
                                int j2 = j + 1;
                                ourStates[j] = attrs.getAttributeBooleanValue(i, false) ? attrResId : -attrResId;
                                j = j2;
                            }
                        }
                        addStateShape(StateSet.trimStateSet(ourStates, j), shape);
                    }
                } else {
                    return;
                }
            } else {
                return;
            }
        }
    }
}
