/*
 * Passes the parameter maps straight to HeaderAdapter and adds no behaviour of its own.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

/** The request tool's editable parameters, laid out like its headers. */
public class ParamAdapter extends HeaderAdapter {

    public ParamAdapter(ArrayList<HashMap<String, String>> params) {
        super(params);
    }
}
