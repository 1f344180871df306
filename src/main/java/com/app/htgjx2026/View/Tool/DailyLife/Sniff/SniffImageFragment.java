/*
 * Shows a list of found image links and lets the user open, download or copy one from a dialog.
 * Each item is a map with "type" and "url" entries. Items enter only through addItem and are
 * removed through clearItems, and both go to the adapter that onCreateView builds, so they require
 * that view to exist first. Open hands the link to BrowserActivity, download saves it through
 * DownloadUtil under a time-stamped name, and copy puts it on the clipboard.
 */
package com.app.htgjx2026.View.Tool.DailyLife.Sniff;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.htgjx2026.View.BrowserActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import unnamed.DownloadUtil;
import unnamed.FragmentSniffImageBinding;
import unnamed.MediaAdapter;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public class SniffImageFragment extends Fragment {
           
           public FragmentSniffImageBinding binding;

       //Views
       public RecyclerView recyclerView;

       //Adapter
       public MediaAdapter adapter;

       //Datas
       public ArrayList items = new ArrayList<>();

       private void bindRecyclerView() {
               recyclerView = binding.recyclerView;
       }

       private void setupAdapter() {
              adapter = new MediaAdapter(items);
              recyclerView.setAdapter(adapter);
              // The listener delivers the item untyped, so it is cast to the map that the dialog
              // reads from.
              adapter.setOnItemClickListener((itemView,position,item) -> showItemDialog(itemView,position,(HashMap) item));
       }



       /**
        * Title and message come from the item's "type" and "url" entries, and a missing key shows
        * as the text "null" because of String.valueOf. The positive, neutral and negative buttons
        * map to open, download and copy.
        */
       private void showItemDialog(View itemView,int position,HashMap item) {
             new MaterialAlertDialogBuilder(requireContext())
               .setTitle(String.valueOf(item.get("type")))
               .setMessage(String.valueOf(item.get("url")))
               .setPositiveButton("打开", (dialogs,id) -> openInBrowser(item, dialogs, id))
               .setNeutralButton("下载", (dialogs,id) -> downloadMedia(item, dialogs, id))
               .setNegativeButton("复制",(dialogs,id) -> copyUrl(item, dialogs, id))
               .show();
       }

       /**
        * Dismisses first, then opens the link in the app's own BrowserActivity through the "url"
        * extra.
        */
       public final void openInBrowser(HashMap item,DialogInterface dialog,int id) {
                dialog.dismiss();
               Intent intent = new Intent(requireContext(), BrowserActivity.class);
               intent.putExtra("url", String.valueOf(item.get("url")));
               startActivity(intent);
       }

       /**
        * The name has one-second precision, so two downloads started within the same second
        * receive the same name.
        */
       private void downloadMedia(HashMap item,DialogInterface dialog,int id) {
                dialog.dismiss();
               Calendar calendar = Calendar.getInstance();
               Date time = calendar.getTime();
               // The pattern contains colons, which the next step swaps for dashes. The file name
               // ends up in the form "Tu-yyyy-MM-dd-HH-mm-ss".
               @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd:HH:mm:ss" ,Locale.getDefault());
               String currentDate = format.format(time);

               currentDate = currentDate.replace(":", "-");
               new DownloadUtil().downloadImage(requireContext(),String.valueOf(item.get("url")),"Tu-"+currentDate);
       }

       /**
        * Any exception while reaching the clipboard is caught and reported with a failure toast
        * instead of propagating.
        */
       public final void copyUrl(HashMap item,DialogInterface dialog,int id) {
               try {
                      ClipboardManager manager = (ClipboardManager)requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
                      ClipData data = ClipData.newPlainText("label", String.valueOf(item.get("url")));
                      manager.setPrimaryClip(data);
                      Toast.makeText(requireContext(), "复制成功", Toast.LENGTH_SHORT).show();
               } catch (Exception e) {
                      e.printStackTrace();
                      Toast.makeText(requireContext(), "复制失败", Toast.LENGTH_SHORT).show();
               }
        }

       /**
        *  从外部添加一个数据项
        * **/
       public void addItem(HashMap item) {
               // Forwards to the adapter, which owns list changes and redraws, so onCreateView
               // must have built the adapter first.
               adapter.add(item);
       }

       public void clearItems() {
              adapter.clear();
       }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
                // The recycler must be bound before the adapter is set on it, which is why
                // bindRecyclerView runs first.
                binding = FragmentSniffImageBinding.inflate(getLayoutInflater());

                bindRecyclerView();
                setupAdapter();

                return binding.getRoot();
        }
    }
