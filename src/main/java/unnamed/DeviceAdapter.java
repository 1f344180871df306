/*
 * Adapts a list of DeviceInfo to a list view, one devicelistcell row per entry showing only its
 * title. A row's position is both its index into the list and its item id.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.app.htgjx2026.R;

import java.util.List;

/** Rows of the cast screen's device list: one renderer name each, in the list's order. */
public class DeviceAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Kept by reference rather than copied, so entries the owner adds appear once
     * notifyDataSetChanged is called on this adapter.
     */
    private final List<DeviceInfo> devices;

    public DeviceAdapter(Context context, List<DeviceInfo> devices) {
        this.context = context;
        this.devices = devices;
    }

    @Override
    public int getCount() {
        return devices.size();
    }

    @Override
    public DeviceInfo getItem(int position) {
        return devices.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled row when one is passed. Otherwise it inflates without attaching,
        // because the list view adds the returned row to parent itself.
        View row = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.devicelistcell, parent, false);
        ((TextView) row.findViewById(R.id.title)).setText(getItem(position).title);
        return row;
    }
}
