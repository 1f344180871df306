/*
 * Shows a list of phone entries and section headers, where each row is a HashMap with pd, title
 * and number keys bound into an ItemPhoneNumberBinding. Tapping an entry that has a number opens a
 * dialog offering to dial or copy it. Headers and entries with empty numbers ignore taps. A failed
 * dial shows a toast, and so does a successful copy.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;
import java.util.HashMap;

public class PhoneNumberAdapter extends BaseListAdapter {

    public PhoneNumberAdapter(ArrayList arrayList) {
        super(arrayList);
    }

    @Override
    public void bindViewHolder(ViewBinding holder, Object item, int i, int i2) {
        // The casts assume every item is a HashMap and every holder came from createViewHolder.
        bindPhoneItem((ItemPhoneNumberBinding) holder, (HashMap) item, i, i2);
    }

    public void bindPhoneItem(ItemPhoneNumberBinding itemViewHolder, HashMap hashMap, int i, int i2) {
        // "pd" marks a section header row rather than a phone entry
        boolean booleanValue = Boolean.TRUE.equals(hashMap.get("pd"));
        String str = (String) hashMap.get("title");
        String str2 = (String) hashMap.get("number");
        // Both branches set all four visibilities, so the result never depends on what an earlier
        // bind left behind.
        if (booleanValue) {
            itemViewHolder.sectionTitle.setText(str);
            itemViewHolder.sectionTitle.setVisibility(View.VISIBLE);
            itemViewHolder.titleText.setVisibility(View.GONE);
            itemViewHolder.numberText.setVisibility(View.GONE);
            itemViewHolder.detailsView.setVisibility(View.GONE);
        } else {
            itemViewHolder.sectionTitle.setVisibility(View.GONE);
            itemViewHolder.titleText.setVisibility(View.VISIBLE);
            itemViewHolder.numberText.setVisibility(View.VISIBLE);
            itemViewHolder.detailsView.setVisibility(View.VISIBLE);
            itemViewHolder.titleText.setText(str);
            // An empty or missing number shows "--" as a placeholder, and onItemClick ignores taps
            // on such rows.
            if (!TextUtils.isEmpty(str2)) {
                itemViewHolder.numberText.setText(str2);
            } else {
                itemViewHolder.numberText.setText("--");
            }
        }
        // The listener is attached to header rows too and captures this bind's values. onItemClick
        // filters out headers and empty numbers.
        itemViewHolder.getRoot().setOnClickListener(v -> onItemClick(booleanValue, str2, itemViewHolder, str, v));
    }

    @Override
    public ItemPhoneNumberBinding createViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
        return ItemPhoneNumberBinding.inflate(layoutInflater, viewGroup, false);
    }

    public final void onItemClick(boolean itemIsSection, String number, ItemPhoneNumberBinding holder, String title, View v) {
        if (!itemIsSection && !TextUtils.isEmpty(number)) {
            showCallDialog(holder.getRoot().getContext(), title, number);
        }
    }

    public final void showCallDialog(Context context, String title, String number) {
        // The positive button dials, the negative button copies, and the neutral button just
        // closes the dialog.
        new MaterialAlertDialogBuilder(context)
                .setTitle("操作")
                .setMessage(("是否拨打: " + title + "\n\n" + number))
                .setPositiveButton(("呼叫"), (dialog, which) -> onCallClicked(context, number, dialog, which))
                .setNegativeButton(("复制号码"), (dialog, which) -> onCopyClicked(context, number, dialog, which))
                .setNeutralButton(("取消"), null)
                .show();
    }

    public final void onCallClicked(Context context, String number, DialogInterface dialog, int which) {
        dialNumber(context, number);
    }

    public final void onCopyClicked(Context context, String number, DialogInterface dialog, int which) {
        copyNumber(context, number);
    }

    public final void dialNumber(Context context, String number) {
        try {
            // ACTION_DIAL only opens the dialer with the number filled in, and the user still
            // places the call. Any failure to start it, such as having no dialer app, becomes a
            // toast with the exception message.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + number));
            context.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(context, "拨号失败: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    public final void copyNumber(Context context, String number) {
        // Replaces the primary clip with the raw number under the label phone_number, then
        // confirms with a toast.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("phone_number", number);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(context, "号码已复制", Toast.LENGTH_SHORT).show();
    }
}
