/*
 * Shows each DNS record map as one row, with type, host and TTL copied directly. The value cell
 * comes from the first non-empty field in the order ip, mname, pri, and otherwise target. Every
 * map must hold the ip, mname and pri keys with non-null values, because each one is checked with
 * isEmpty.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Map;

/**
 * One DNS record per row: type, host, its value and TTL. The value is the field the record type
 * carries: ip (A/AAAA), target (CNAME/NS/MX, with MX priority), or the SOA fields.
 */
public class DomainResultAdapter extends BaseListAdapter<Map<String, String>, ItemDomainResultBinding> {

    public DomainResultAdapter(ArrayList<Map<String, String>> records) {
        super(records);
    }

    @Override
    public ItemDomainResultBinding createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return ItemDomainResultBinding.inflate(inflater, parent, false);
    }

    @Override
    public void bindViewHolder(ItemDomainResultBinding binding, Map<String, String> record, int position, int viewType) {
        binding.typeText.setText(record.get("type"));
        binding.hostText.setText(record.get("host"));
        binding.ttlText.setText(record.get("ttl"));
        String value;
        // For example, a record with empty ip and mname, pri "10" and target "mx1" skips the first
        // two branches and shows "10 mx1".
        if (!record.get("ip").isEmpty()) {
            value = record.get("ip");
        } else if (!record.get("mname").isEmpty()) {
            // Joins the seven SOA fields with single spaces in their standard order.
            value = record.get("mname") + " " + record.get("rname") + " " + record.get("serial") + " "
                    + record.get("refresh") + " " + record.get("retry") + " " + record.get("expire") + " "
                    + record.get("minimum");
        } else if (!record.get("pri").isEmpty()) {
            value = record.get("pri") + " " + record.get("target");
        } else {
            // The fallback for records with no ip, SOA or priority, where only the target is
            // shown.
            value = record.get("target");
        }
        binding.valueText.setText(value);
    }
}
