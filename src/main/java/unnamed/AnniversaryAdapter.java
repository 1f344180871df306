/*
 * Fills anniversary rows from maps keyed name, date, icon and is_repeat. The day-count label comes
 * from daysText, a public static helper that needs no adapter instance.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.app.htgjx2026.R;
import com.bumptech.glide.Glide;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

/**
 * The anniversary list: one row per event (AnniversaryDao's maps) with its icon, name, date and
 * the days left until it, or gone since it. A repeating event counts to its next yearly date.
 */
public class AnniversaryAdapter extends BaseListAdapter<HashMap, ItemAnniversaryBinding> {

    public AnniversaryAdapter(ArrayList<HashMap> data) {
        super(data);
    }

    public void setData(ArrayList<HashMap> rows) {
        data = rows;
        notifyDataSetChanged();
    }

    public void addData(ArrayList<HashMap> rows) {
        // The old size is the position of the first new row, so it must be read before addAll.
        int start = data.size();
        data.addAll(rows);
        notifyItemRangeInserted(start, rows.size());
    }

    @Override
    public ItemAnniversaryBinding createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return ItemAnniversaryBinding.inflate(inflater, parent, false);
    }

    @Override
    public void bindViewHolder(ItemAnniversaryBinding binding, HashMap item, int position, int viewType) {
        String date = String.valueOf(item.get("date"));
        binding.name.setText(String.valueOf(item.get("name")));
        binding.date.setText(date);
        // Only a Boolean TRUE counts as repeating; null or any other type, such as an integer 1,
        // counts as a one-time event.
        binding.days.setText(daysText(date, Boolean.TRUE.equals(item.get("is_repeat"))));
        String icon = (String) item.get("icon");
        // A missing or empty icon falls back to the default drawable, and Glide shows the same
        // drawable when loading fails.
        if (icon == null || icon.isEmpty()) {
            binding.icon.setImageResource(R.drawable.background_music);
        } else {
            Glide.with(binding.icon).load(icon).error(R.drawable.background_music).into(binding.icon);
        }
    }

    /** "还有N天", "已过N天" or "就是今天"; a date that does not parse is shown as it is stored. */
    public static String daysText(String date, boolean repeat) {
        Calendar target = Calendar.getInstance();
        try {
            target.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(date));
        } catch (ParseException e) {
            // This is also hit when date was null: String.valueOf turned it into the text null,
            // which is then shown.
            return date;
        }
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        // A repeating event takes this year's month and day, or next year's if that is already
        // past. A date equal to today stays in this year and gives 就是今天.
        if (repeat) {
            target.set(Calendar.YEAR, today.get(Calendar.YEAR));
            if (target.before(today)) {
                target.add(Calendar.YEAR, 1);
            }
        }
        // Both times are local midnights, and rounding absorbs a 23- or 25-hour day at a clock
        // change. For example, a target 3 days ahead gives 259200000 ms, 3.0 and 还有3天; one 2 days
        // behind gives -2 and 已过2天.
        long days = Math.round((target.getTimeInMillis() - today.getTimeInMillis()) / 86400000.0);
        return days == 0 ? "就是今天" : days > 0 ? "还有" + days + "天" : "已过" + -days + "天";
    }
}
