/*
 * Shows response headers with ResultAdapter's key/value rows, passing the header list through
 * unchanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

/** The response headers of the request tool, one name/value row each. */
public class ResponseAdapter extends ResultAdapter {

    public ResponseAdapter(ArrayList<HashMap<String, String>> headers) {
        super(headers);
    }
}
