/*
 * Shows installed apps as rows of icon, label and package name. BaseListAdapter handles the list
 * and ItemAppBinding the row views. The adapter keeps its own copy of the apps, which updateList
 * replaces, and the click wrapper hands that current copy and the position to an
 * OnAppClickListener.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Installed apps (ApkWithdrawActivity): each app's icon, label and package name. A tap hands the
 * shown list and the row's position to the app click listener.
 */
public class AppAdapter extends BaseListAdapter<ApplicationInfo, ItemAppBinding> {

    public interface OnAppClickListener {
        void onAppClick(List<ApplicationInfo> apps, int position);
    }

    public final PackageManager packageManager;

    public AppAdapter(Context context, List<ApplicationInfo> apps) {
        // The copy keeps later changes to the caller's list out of the adapter until updateList is
        // called.
        super(new ArrayList<>(apps));
        this.packageManager = context.getPackageManager();
    }

    /** Shows apps instead of the list shown before. */
    public void updateList(List<ApplicationInfo> apps) {
        data = new ArrayList<>(apps);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnAppClickListener listener) {
        // data is read at click time, not when the listener is set, so after updateList the
        // listener receives the new list.
        setOnItemClickListener((view, position, app) -> listener.onAppClick(data, position));
    }

    @Override
    public ItemAppBinding createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return ItemAppBinding.inflate(inflater, parent, false);
    }

    @Override
    public void bindViewHolder(ItemAppBinding binding, ApplicationInfo app, int position, int viewType) {
        // Icon and label are loaded from PackageManager again on every bind.
        binding.icon.setImageDrawable(app.loadIcon(packageManager));
        binding.name.setText(app.loadLabel(packageManager));
        binding.packageName.setText(app.packageName);
    }
}
