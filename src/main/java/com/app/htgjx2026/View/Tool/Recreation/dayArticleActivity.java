/*
 * Shows a daily article scraped from the page at AppConfig.getDayArticleUrl(), with its title and
 * author in a collapsing toolbar and its body in a text view. loadArticle shows a loading dialog
 * and fetches and parses the page with Jsoup on a new background thread. It then hands the results
 * to the main thread, which dismisses the dialog and fills the views, or shows a failure toast. It
 * runs once when the listeners are set up and again from the toolbar's dayArticle menu item.
 * bindViews runs first because both paths use the toolbar and text fields.
 */
package com.app.htgjx2026.View.Tool.Recreation;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.app.htgjx2026.Base.BaseActivity;
import com.app.htgjx2026.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;

import java.io.IOException;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import unnamed.ActivityDayArticleBinding;
import unnamed.AppConfig;
import unnamed.AppUtils;

public class dayArticleActivity extends BaseActivity {
    public ActivityDayArticleBinding binding;
    public SubtitleCollapsingToolbarLayout collapsingToolbar;
    public TextView contentText;
    public String author;
    public String title;
    public MaterialToolbar toolbar;
    public LinearLayout contentLayout;

    private void initListeners() {
        this.toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // Selecting the dayArticle item reloads the article; the listener returns false
                // for every item either way.
                if (menuItem.getItemId() == R.id.dayArticle) {
                    dayArticleActivity.this.loadArticle();
                    return false;
                }
                return false;
            }
        });
        this.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dayArticleActivity.this.finish();
            }
        });
        // Called after the listeners are attached, so the first article loads as soon as the
        // screen is created.
        loadArticle();
    }

    private void bindViews() {
        ActivityDayArticleBinding articleBinding = this.binding;
        this.collapsingToolbar = articleBinding.collapsingToolbar;
        this.contentText = articleBinding.contentText;
        this.toolbar = articleBinding.toolbar;
        this.contentLayout = articleBinding.contentLayout;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityDayArticleBinding inflated = ActivityDayArticleBinding.inflate(getLayoutInflater());
        this.binding = inflated;
        setContentView(inflated.getRoot());
        bindViews();
        initListeners();
    }

    public final void loadArticle() {
        AppUtils.showLoadingDialog(this);
        // Jsoup.connect(...).get() does blocking network I/O, so it runs on its own thread;
        // Android does not allow network calls on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final Element page = Jsoup.connect(AppConfig.getDayArticleUrl()).get();
                    // The texts of all h1 elements are joined into the title, and all elements
                    // with class border-right into the author line.
                    Elements headings = page.select("h1");
                    dayArticleActivity.this.title = headings.text();
                    Elements authorElements = page.getElementsByClass("border-right");
                    dayArticleActivity.this.author = authorElements.text();
                    page.getElementsByClass("text");
                    final StringBuilder sb = new StringBuilder();
                    // Each paragraph inside div.text gets a two-space indent and a blank line
                    // after it, so paragraphs A and B become two indented blocks separated by an
                    // empty line; if nothing matches, the body is empty.
                    for (Element paragraph : page.select("div.text p")) {
                        sb.append("  ").append(paragraph.text());
                        sb.append("\n\n");
                    }
                    // View updates are posted to the main thread because views may only be changed
                    // there.
                    dayArticleActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            AppUtils.dismissCurrentDialog();
                            dayArticleActivity.this.collapsingToolbar.setTitle(dayArticleActivity.this.title);
                            dayArticleActivity.this.collapsingToolbar.setSubtitle("作者:" + dayArticleActivity.this.author);
                            dayArticleActivity.this.contentText.setText(sb.toString());
                        }
                    });
                } catch (IOException e) {
                    // On an I/O failure the dialog is still dismissed on the main thread, and the
                    // exception message is shown in a toast.
                    e.printStackTrace();
                    dayArticleActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            AppUtils.dismissCurrentDialog();
                            Toast.makeText(dayArticleActivity.this, "获取资源失败: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        }).start();
    }
}
