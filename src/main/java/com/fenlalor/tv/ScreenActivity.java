/*
 * Shows a list of discovered devices and passes the chosen one to ControlActicy. onCreate makes
 * the window edge to edge, binds the views, initialises the DeviceManager singleton, registers
 * this activity as its listener and binds a DeviceAdapter over the manager's devices list. A
 * search runs on each onResume and on each press of the search button. Found devices arrive
 * through onDeviceFound, which rebinds the list on the UI thread. Tapping a row forwards the
 * device along with the name, ima and url extras this activity received, then closes the activity.
 */
package com.fenlalor.tv;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.DeviceAdapter;
import unnamed.DeviceInfo;
import unnamed.DeviceListener;
import unnamed.DeviceManager;

public class ScreenActivity extends AppCompatActivity implements DeviceListener {

    // 申明设备管理器
    public DeviceManager deviceManager;
    public ListView deviceListView;
    /**
     * Static field, set in every onCreate and made visible when a search starts.
     */
    public static ProgressBar progressBar;
    public Button searchButton;


    public ImageView endButton;

    // 获取设备管理器
    public static DeviceManager getDeviceManager(ScreenActivity activity) {
        // Static accessors that the anonymous listeners below use to reach the instance fields.
        return activity.deviceManager;
    }

    // 获取设备列表视图
    public static ListView getDeviceListView(ScreenActivity activity) {
        return activity.deviceListView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen);

        Window window = this.getWindow();
        // Clears translucent bars and lets the layout extend under the status and navigation bars.
        // Both bars are then painted transparent, so content is drawn edge to edge.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        int states = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        window.getDecorView().setSystemUiVisibility(states);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);

        deviceListView = (ListView) findViewById(R.id.device_list_view);
        searchButton = ((Button) findViewById(R.id.btnSearch));
        progressBar = ((ProgressBar) findViewById(R.id.progress_bar));
        endButton = (ImageView) findViewById(R.id.end);
        endButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // 实例化设备搜索器
        deviceManager = DeviceManager.getInstance();
        deviceManager.init();
        // 设置监听器
        deviceManager.setListener(this);
        // 设置listview的适配器
        final DeviceAdapter deviceAdapter = new DeviceAdapter(this, deviceManager.devices);
        deviceListView.setAdapter(deviceAdapter);
        searchButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View p1) {
                progressBar.setVisibility(View.VISIBLE);
                // notifyDataSetChanged runs right after search starts; rows found later are shown
                // through onDeviceFound rebinding.
                getDeviceManager(ScreenActivity.this).search();
                deviceAdapter.notifyDataSetChanged();
            }
        });
        final Context activity = this;
        deviceListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, View view, int position, long id) {
                // position is used directly as an index into devices, so the list must not be
                // reordered between display and click.
                final DeviceInfo device = getDeviceManager(ScreenActivity.this).devices.get(position);
                Intent intent = new Intent(activity, ControlActicy.class);
                intent.putExtra("device", device);
                intent.putExtra("title", device.title);
                // Forwards this activity's own extras unchanged; getStringExtra yields null when
                // one is absent, and that null is passed on.
                intent.putExtra("name", getIntent().getStringExtra("name"));
                intent.putExtra("ima", getIntent().getStringExtra("ima"));
                intent.putExtra("url", getIntent().getStringExtra("url"));
                startActivity(intent);
                // Finishing here means that Back from the control screen does not return to this
                // list.
                finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 开始搜索
        deviceManager.search();
    }

    // 搜到设备的话
    @Override
    public void onDeviceFound(DeviceInfo d) {
        final Context activity = this;
        // View changes must happen on the main thread. runOnUiThread posts the swap there, or runs
        // it at once when the caller is already on the main thread.
        this.runOnUiThread(new Runnable() {
            public void run() {
                // A new adapter over the same devices list replaces the current one instead of
                // notifying it; the found device d itself is not read.
                DeviceAdapter adapter = new
                        DeviceAdapter(activity,
                        getDeviceManager(ScreenActivity.this).devices);
                getDeviceListView(ScreenActivity.this).setAdapter(adapter);
            }
        });
    }
}
