/*
 * Lists installed apps split into user and system groups, lets the user switch between the groups
 * with a toggle, and narrows the shown group by a label search. onCreate inflates the binding,
 * picks out the views and starts AppLoader on a background executor. AppLoader sorts the packages
 * into userApps and systemApps and posts AppListSetup back to the UI thread, which creates the
 * adapter. Until that happens adapter is null, so the toggle and search handlers check it first.
 * The static accessors give those helper classes access to this activity's lists, adapter and
 * views.
 */
package com.app.htgjx2026.View.Tool.System;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.htgjx2026.Base.BaseActivity;
import com.app.htgjx2026.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import unnamed.ActivityApkWithdrawBinding;
import unnamed.AppAdapter;
import unnamed.ResourceCompatHelper;

public class ApkWithdrawActivity extends BaseActivity
{
    public ActivityApkWithdrawBinding binding;
    public MaterialToolbar toolbar;
    public RecyclerView recyclerView;
    public AppAdapter adapter;
    public SearchView searchView;
    public MenuItem searchItem;
    public MaterialButtonToggleGroup toggleGroup;
    
    public List<ApplicationInfo> installedApps = new ArrayList<>();
    /**
     * AppLoader appends to userApps and systemApps from its worker thread without clearing them
     * first, so each load adds one pass of packages.
     */
    public List<ApplicationInfo> userApps = new ArrayList<>();
    public List<ApplicationInfo> systemApps = new ArrayList<>();
    /**
     * The list that the search filters and restores. The shown code sets it only to userApps or
     * systemApps themselves, and it stays null until a toggle or AppListSetup assigns it.
     */
    public List<ApplicationInfo> displayedApps;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        binding = ActivityApkWithdrawBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        
        // bindViews must run first because setupListeners uses toolbar, recyclerView and
        // toggleGroup.
        bindViews();
        setupListeners();
    }
    
    private void bindViews() {
        toolbar = binding.toolbar; // 使用 ViewBinding 直接引用
        recyclerView = binding.recyclerView; // 使用 ViewBinding 直接引用
        toggleGroup = binding.toggleGroup; // 使用 ViewBinding 直接引用
    }

    private void setupListeners() {
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(this::onNavigationClicked);
        toolbar.setOverflowIcon(ResourceCompatHelper.getDrawable(this, R.drawable.search));
        // Package info is read off the main thread, and the list appears only once AppLoader posts
        // AppListSetup back.
        Executors.newSingleThreadExecutor().execute(new AppLoader(this));
        toggleGroup.addOnButtonCheckedListener(
                new MaterialButtonToggleGroup.OnButtonCheckedListener() {
                    @Override
                    public void onButtonChecked(
                            MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
                        // Only the checking event acts, so the unchecking event for the button
                        // being left is ignored and each switch does one update. Checking b1 shows
                        // userApps and checking b2 shows systemApps.
                        if (checkedId == R.id.b1 && isChecked) {
                            TransitionManager.beginDelayedTransition(
                                    recyclerView, new AutoTransition());
                            if (adapter != null) {
                                adapter.updateList(userApps);
                            }
                            // displayedApps changes even before the adapter exists, but
                            // AppListSetup later resets it to userApps.
                            displayedApps = userApps;
                        } else if (checkedId == R.id.b2 && isChecked) {
                            TransitionManager.beginDelayedTransition(
                                    recyclerView, new AutoTransition());
                            if (adapter != null) {
                                adapter.updateList(systemApps);
                            }
                            displayedApps = systemApps;
                        }
                    }
                });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_app_manager, menu);
        searchItem = menu.findItem(R.id.action_search);
        searchItem.setIcon(ResourceCompatHelper.getDrawable(this, R.drawable.search));
        searchView = (SearchView) searchItem.getActionView();
        searchView.setQueryHint("请输入关键字");
        searchView.setIconified(true);

        // 240 dp is converted to pixels for the current screen; for example, at a density of 3.0
        // the maximum width is 720 px.
        searchView.setMaxWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 240, getResources().getDisplayMetrics())); 

        searchView.setOnQueryTextListener(
                new SearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextSubmit(String query) {
                        // Returning false leaves submit handling to the SearchView, since
                        // filtering already happens on every text change.
                        return false;
                    }

                    @Override
                    public boolean onQueryTextChange(String newText) {
                        // Handle search query change
                        if (adapter == null) {
                            // Before loading finishes there is no adapter and displayedApps may
                            // still be null, so the query is ignored.
                            return true;
                        }
                        // Example: with "Calculator" and "Camera" shown, typing "CAL" keeps only
                        // "Calculator", while typing "ca" keeps both.
                        if (!TextUtils.isEmpty(newText)) {
                            // Filter the adapter based on newText
                            ArrayList<ApplicationInfo> filteredList = new ArrayList<>();

                            // Loop through the list to filter items
                            for (int i = 0; i < displayedApps.size(); i++) {
                                // Case-insensitive substring match on the app label, over
                                // the displayed list.
                                if (String.valueOf(
                                                displayedApps.get(i)
                                                        .loadLabel(getPackageManager())
                                                        .toString())
                                        .toLowerCase()
                                        .contains(newText.toLowerCase())) {
                                    filteredList.add(displayedApps.get(i));
                                }
                            }
                            TransitionManager.beginDelayedTransition(
                                    recyclerView, new AutoTransition());
                            // Each change filters the whole displayed group again rather than the
                            // previous result, so deleting characters widens the list back out.
                            adapter.updateList(filteredList);
                        } else {
                            // An empty query restores the whole displayed list.
                            TransitionManager.beginDelayedTransition(
                                    recyclerView, new AutoTransition());
                            adapter.updateList(displayedApps);
                        }
                        return true;
                    }
                });

        return super.onCreateOptionsMenu(menu);
    }

    private void onNavigationClicked(View v) {
        finish();
    }

    /**
     * These accessors let AppLoader, AppListSetup and AppActionListener read and set this
     * activity's state. They hand back the live lists, so additions made through them change the
     * fields directly.
     */
    public static List<ApplicationInfo> getSystemApps(ApkWithdrawActivity activity) {
        return activity.systemApps;
    }

    public static List<ApplicationInfo> getUserApps(ApkWithdrawActivity activity) {
        return activity.userApps;
    }

    public static void setAdapter(ApkWithdrawActivity activity, AppAdapter appAdapter) {
        activity.adapter = appAdapter;
    }

    public static void setInstalledApps(ApkWithdrawActivity activity, List<ApplicationInfo> apps) {
        activity.installedApps = apps;
    }

    public static void setDisplayedApps(ApkWithdrawActivity activity, List<ApplicationInfo> apps) {
        activity.displayedApps = apps;
    }

    /**
     * Lets AppActionListener reach the private resolveThemeColor. The activity argument only
     * supplies the method, and the theme comes from context.
     */
    public static int getThemeColor(ApkWithdrawActivity activity, Context context, int attr, int fallbackColor) {
        return activity.resolveThemeColor(context, attr, fallbackColor);
    }

    public static View getRootView2(Object content) {
        return getRootView(content);
    }

    /**
     * An Activity yields its window's root view, and a Fragment yields its own view, which is null
     * while the fragment has no view. Any other object, including null, throws
     * IllegalArgumentException.
     */
    public static View getRootView(Object content) {
        if (content instanceof Activity) {
            return ((Activity) content).getWindow().getDecorView().getRootView();
        }
        if (!(content instanceof Fragment)) {
            throw new IllegalArgumentException("Unsupported content type. Must be Activity or Fragment.");
        }
        return ((Fragment) content).getView();
    }

    private int resolveThemeColor(Context context, int attr, int fallbackColor) {
        TypedValue value = new TypedValue();
        // resolveAttribute with resolveRefs set to true follows references. When the theme lacks
        // the attribute, fallbackColor is treated as a color resource id and looked up instead.
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return ResourceCompatHelper.getColor(context, fallbackColor);
        }
        // The attribute is either a literal color or a reference to a color resource
        int type = value.type;
        // A literal color such as #FF0000 resolves to a type inside the color-int range, with its
        // ARGB value in data. Any other type is read as a color resource through resourceId.
        if (type >= TypedValue.TYPE_FIRST_COLOR_INT && type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return value.data;
        }
        return ResourceCompatHelper.getColor(context, value.resourceId);
    }

    public static AppAdapter getAdapter(ApkWithdrawActivity activity) {
        return activity.adapter;
    }

    public static List<ApplicationInfo> getDisplayedApps(ApkWithdrawActivity activity) {
        return activity.displayedApps;
    }

    public static RecyclerView getRecyclerView(ApkWithdrawActivity activity) {
        return activity.recyclerView;
    }
}
