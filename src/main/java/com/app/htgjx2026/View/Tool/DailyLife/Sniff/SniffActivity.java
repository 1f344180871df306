/*
 * Hosts a four-tab sniffing screen: a web page tab followed by image, video and audio list tabs,
 * paged by a ViewPager2 and titled through a TabLayoutMediator. The page URL arrives as the "url"
 * intent extra and is passed to the web tab's constructor. Typed addresses, back presses, the
 * toolbar menu and teardown all act on the one web view held in the static
 * SniffWebFragment.browser, which is assigned only once that fragment has created its view.
 * onCreate writes the static binding, and the web fragment reads it back to show the current
 * address.
 */
package com.app.htgjx2026.View.Tool.DailyLife.Sniff;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewpager2.widget.ViewPager2;

import com.app.htgjx2026.Base.BaseActivity;
import com.app.htgjx2026.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivitySniffBinding;
import unnamed.TabPagerAdapter;

public class SniffActivity extends BaseActivity {
        
        /**
         * Static so the web fragment's chrome client can reach urlEditText; each onCreate replaces
         * it with the newest inflated layout.
         */
        public static ActivitySniffBinding binding;

    //Views
    public MaterialToolbar toolbar;
    public TabLayout tabLayout;
    public ViewPager2 viewPager;
    public AppCompatEditText urlEditText;

    //Datas
    public List tabTitles = new ArrayList<>();

    //Fragments
    public SniffWebFragment webFragment;
    public SniffImageFragment imageFragment;
    public SniffVideoFragment videoFragment;
    public SniffMusicFragment musicFragment;
    public ArrayList fragments = new ArrayList<>();

    private void bindViews() {
        toolbar = binding.toolbar;
        tabLayout = binding.tabLayout;
        viewPager = binding.viewPager;
        urlEditText = binding.urlEditText;
    }

    /**
     * Needs bindViews to have run first, because every view field used here is filled there.
     */
    private void setupViews() {
                // 设置Toolbar
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(views -> onNavigationClicked(views));

                //Title
                tabTitles.add("网页");
                tabTitles.add("图片");
                tabTitles.add("视频");
                tabTitles.add("音频");
                //Fragments
                webFragment = new SniffWebFragment(getIntent().getStringExtra("url"));
                imageFragment = new SniffImageFragment();
                videoFragment = new SniffVideoFragment();
                musicFragment = new SniffMusicFragment();

                fragments.add(webFragment);
                fragments.add(imageFragment);
                fragments.add(videoFragment);
                fragments.add(musicFragment);

                TabPagerAdapter adapter = new TabPagerAdapter(this, fragments);
                // The limit equals the page count, four, so every page stays within range of the
                // current one and no page's view is torn down when it leaves the screen.
                viewPager.setOffscreenPageLimit(fragments.size());
                viewPager.setAdapter(adapter);
                // Swiping between pages is turned off, so pages change only through tab taps,
                // which the mediator passes to the pager.
                viewPager.setUserInputEnabled(false);

                //使用TabLayoutMediator来处理viewPage和tabLayout联动
                new TabLayoutMediator(tabLayout, viewPager,
                new TabLayoutMediator.TabConfigurationStrategy() {
                        @Override
                        public void onConfigureTab(TabLayout.Tab tab, int position) {
                                configureTab(tab, position);
                        }
                }).attach();
                
                //搜索事件
                urlEditText.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v,actionId,event));
    }

    private void onNavigationClicked(View view) {
      finish();
    }

        /**
         * Called by the mediator once per tab with positions 0 to 3, each picking the title at the
         * same index; a position past the end of tabTitles would throw.
         */
        public final void configureTab(TabLayout.Tab tab,int position) {
          tab.setText((CharSequence) tabTitles.get(position));
        }

    /**
     * Only the search action loads the field's text into the web view, exactly as typed with no
     * scheme added, and returns true to consume the event. Any other action returns false so the
     * editor's default handling runs.
     */
    public final boolean onEditorAction(TextView view,int actionId,KeyEvent event) {
          if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //搜索逻辑
            SniffWebFragment.browser.getWebCreator().getWebView().loadUrl(urlEditText.getText().toString());
            return true;
          }
          return false;
        }

        @Override
        public void onBackPressed() {
                // Back first walks the web view's history, and the screen closes only when there
                // is no earlier page to return to.
                if (SniffWebFragment.browser.getWebCreator().getWebView().canGoBack()) {
                        SniffWebFragment.browser.getWebCreator().getWebView().goBack();
                } else {
                        finish();
                }
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                // The binding must be assigned before bindViews reads its views, and before the
                // web fragment's chrome client reads it through the static field.
                binding = ActivitySniffBinding.inflate(getLayoutInflater());
                setContentView(binding.getRoot());

                bindViews();
                setupViews();
        }

        @Override
        public boolean onCreateOptionsMenu(Menu menu) {
                // Item ids 0, 1 and 2 are the values onOptionsItemSelected matches. Refresh stays
                // on the toolbar with an icon, while copy and open-in-browser sit in the overflow
                // menu.
                menu
                   .add(0,0, 0, "刷新网页")
                   .setIcon(R.drawable.sync)
                   .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
                menu
                  .add(0,1, 0, "复制网页")
                  .setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
                menu
                  .add(0,2, 0, "浏览器打开")
                  .setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);

                return super.onCreateOptionsMenu(menu);
        }

        @Override
        public void onDestroy() {
              // The web view is destroyed before the activity's own teardown, so it is released
              // together with the screen.
              SniffWebFragment.browser.getWebCreator().getWebView().destroy();
              super.onDestroy();
        }

        @Override
        public boolean onOptionsItemSelected(MenuItem item) {
                int itemId = item.getItemId();
                if (itemId == 0) {
                        //刷新网页
                      SniffWebFragment.browser.getWebCreator().getWebView().reload();
                }
                // Copies the address the web view currently holds, not the text in the URL field,
                // as plain text.
                if (itemId == 1) {
                        //复制网页
                        ClipboardManager service = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData data = ClipData.newPlainText("clipboard", SniffWebFragment.browser.getWebCreator().getWebView().getUrl());
                        service.setPrimaryClip(data);
                        Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
                }
                // Hands the current address to whatever app handles a view intent. Any failure,
                // such as no app being able to open it, is printed and otherwise ignored.
                if (itemId == 2) {
                        //浏览器打开
                        Intent intent = null;
                        try {
                                intent = new Intent();
                                intent.setAction(Intent.ACTION_VIEW);
                                Uri uri = Uri.parse(SniffWebFragment.browser.getWebCreator().getWebView().getUrl());
                                intent.setData(uri);
                                startActivity(intent);
                        } catch (Exception e) {
                                e.printStackTrace();
                        }
                }
                // Each matching id runs its action and then still returns the superclass result,
                // so the selection is not reported as handled here.
                return super.onOptionsItemSelected(item);
        }
}
