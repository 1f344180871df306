/*
 * Edit screen for a single anniversary event. launch opens it empty, while launchForEdit passes
 * event_id; onCreate reads that id (-1 means new) to choose the title and button text, and to
 * prefill the fields via loadEvent. loadEvent depends on loadCategories having run first, so it
 * can turn the stored category id into a list index. The icon comes from the gallery (request 100)
 * or the camera (request 101); onActivityResult resolves the file path, recompresses files of 2 MB
 * or more to JPEG, and previews the result. saveEvent gathers the name, icon, category id, a
 * yyyy-MM-dd date and three switch flags into a map, then inserts or updates through the DAO and
 * closes the screen on success.
 */
package com.app.htgjx2026.View.Tool.DailyLife.Anniversary;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.app.htgjx2026.Base.BaseActivity;
import com.app.htgjx2026.R;
import com.google.android.material.datepicker.MaterialDatePicker;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

import unnamed.ActivityAddAnniversaryBinding;
import unnamed.AnniversaryDao;
import unnamed.AppUtils;

public class AnniversaryAddActivity extends BaseActivity {
    public ActivityAddAnniversaryBinding binding;
    public AnniversaryDao dbHelper;
    /**
     * Holds the chosen date and starts at the current moment; loadEvent and onDateSelected change
     * it, and updateDateDisplay and saveEvent format it.
     */
    public Calendar calendar = Calendar.getInstance();
    public long eventId = -1;
    /**
     * An index into categories, not a category id; saveEvent turns it into the id.
     */
    public int selectedCategoryIndex = 0;
    /**
     * Empty means no new image was picked; in edit mode saveEvent then keeps the stored icon.
     */
    public String imagePath = "";
    public Uri photoUri;
    /**
     * Written by createImageFile before the camera starts and read back when request 101 returns.
     */
    private String pendingPhotoPath = "";
    public ArrayList<HashMap<String, Object>> categories;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddAnniversaryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        eventId = getIntent().getLongExtra("event_id", -1);
        dbHelper = new AnniversaryDao(this);
        dbHelper.open();

        // eventId is read first because setupViews uses it for the title; loadCategories inside
        // setupViews must finish before loadEvent matches the category.
        setupViews();
        bindListeners();

        if (eventId != -1) {
            loadEvent();
        }
    }

    private void setupViews() {
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(eventId == -1 ? "添加倒数日" : "编辑倒数日");
        }
        binding.saveButton.setText(eventId == -1 ? "添加事件" : "保存");
        updateDateDisplay();
        loadCategories();
    }

    private void bindListeners() {
        binding.toolbar.setNavigationOnClickListener(this::onBackClick);
        binding.categoryLayout.setOnClickListener(this::onCategoryClick);
        binding.dateLayout.setOnClickListener(this::onDateClick);
        binding.iconLayout.setOnClickListener(this::onPhotoClick);
        binding.saveButton.setOnClickListener(this::onSaveClick);
    }

    private void onBackClick(View v) {
        finish();
    }
    private void onPhotoClick(View v) { showPhotoSourceDialog(); }
    private void onDateClick(View v) {
        showDatePicker();
    }
    private void onCategoryClick(View v) { showCategoryPicker(); }
    private void onSaveClick(View v) { saveEvent(); }

    public static void launch(Context context) {
        Intent intent = new Intent(context, AnniversaryAddActivity.class);
        context.startActivity(intent);
    }

    public static void launchForEdit(Context context, long eventId) {
        Intent intent = new Intent(context, AnniversaryAddActivity.class);
        intent.putExtra("event_id", eventId);
        context.startActivity(intent);
    }

    public final void showPhotoSourceDialog() {
        String[] options = {"从相册选择", "拍照"};
        // Index 0 means gallery and any other index means camera, as onPhotoSourceSelected
        // decides.
        AppUtils.showSingleChoiceDialog(this, "选择分类", options, 0, true, "确定", "取消",
                this::onPhotoSourceSelected,
                this::onPhotoSourceCancel);
    }
    public final void onPhotoSourceSelected(int i) {
        if (i == 0) pickFromGallery();
        else takePhoto();
    }
    public final void onPhotoSourceCancel(DialogInterface dialog, int which) {
        Toast.makeText(this, "已取消", Toast.LENGTH_SHORT).show();
    }
    public final void pickFromGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        // Request code 100 is matched in onActivityResult and expects the picked image URI in
        // data.
        startActivityForResult(intent, 100);
    }
    public final void takePhoto() {
        // On Android 11 and later without all-files access, this opens the settings screen and
        // returns without starting the camera, so the user must tap again after granting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                startActivity(intent);
                return;
            }
        }

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // If no app can handle the capture intent, nothing happens and no file is created.
        if (intent.resolveActivity(getPackageManager()) != null) {
            File photoFile = createImageFile();
            if (photoFile != null) {
                // The content URI uses the authority packageName + ".provider"; the two grant
                // flags let the camera app write the photo through that URI.
                photoUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", photoFile);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                startActivityForResult(intent, 101);
            }
        }
    }
    public final File createImageFile() {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = null;
        try {
            // createTempFile inserts random characters between the prefix and ".jpg" inside the
            // app-specific Pictures directory; on IOException this returns null, which takePhoto
            // checks.
            image = File.createTempFile(imageFileName, ".jpg", storageDir);
            // pendingPhotoPath is set before the camera runs because the camera result carries no data.
            // The photo is written to this file through EXTRA_OUTPUT.
            pendingPhotoPath = image.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return image;
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a cancel, leaves imagePath unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == 100 && data != null) {
                Uri selectedImage = data.getData();
                if (selectedImage != null) {
                    String path = getPathFromUri(selectedImage);
                    if (!TextUtils.isEmpty(path)) {
                        imagePath = compressImage(path);
                        showImage(imagePath);
                    }
                }
            } else if (requestCode == 101) {
                if (!TextUtils.isEmpty(pendingPhotoPath)) {
                    imagePath = compressImage(pendingPhotoPath);
                    showImage(imagePath);
                }
            }
        }
    }
    public final String getPathFromUri(Uri uri) {
        String path = null;
        // Reads the MediaStore DATA column. A cursor with no rows leaves path null, which the
        // caller skips; if the query throws, the URI's own path is used instead.
        try (Cursor cursor = getContentResolver().query(uri, new String[]{android.provider.MediaStore.Images.Media.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndexOrThrow(android.provider.MediaStore.Images.Media.DATA);
                path = cursor.getString(columnIndex);
            }
        } catch (Exception e) {
            path = uri.getPath();
        }
        return path;
    }
    public final String compressImage(String originalPath) {
        if (originalPath == null) return null;
        try {
            File file = new File(originalPath);
            // Files under 2 MB are used as they are
            if (file.length() < 2 * 1024 * 1024) return originalPath;
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
            File compressedFile = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "COMPRESSED_" + timeStamp + ".jpg");
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            // With inJustDecodeBounds set, only outWidth and outHeight are filled in and no pixels
            // are allocated.
            BitmapFactory.decodeFile(originalPath, options);
            // Sample down towards about 1920x1080 pixels
            int scaleFactor = Math.max(1, (int) Math.sqrt(options.outWidth * options.outHeight / (1920 * 1080)));
            options.inJustDecodeBounds = false;
            options.inSampleSize = scaleFactor;
            Bitmap bitmap = BitmapFactory.decodeFile(originalPath, options);
            try (FileOutputStream out = new FileOutputStream(compressedFile)) {
                // JPEG quality 70 is written to a new COMPRESSED_ file; the original file is left
                // in place.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 70, out);
                out.flush();
            }
            bitmap.recycle();
            return compressedFile.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            // On any failure the uncompressed original path is kept, so the image is still usable.
            return originalPath;
        }
    }
    public final void loadCategories() {
        categories = dbHelper.getCategories();
        // Same seeding as the category screen, so this editor works even when opened before any
        // category exists.
        if (categories.isEmpty()) {
            dbHelper.insertCategory("生日");
            dbHelper.insertCategory("节日");
            dbHelper.insertCategory("纪念");
            categories = dbHelper.getCategories();
        }
        if (!categories.isEmpty()) {
            // selectedCategoryIndex is still 0 here, so the first category is shown by default.
            binding.categoryText.setText((String) categories.get(selectedCategoryIndex).get("name"));
        }
    }

    public final void onCategorySelected(String[] categoryNames, int which) {
        // which indexes categoryNames, which showCategoryPicker builds in the same order as
        // categories, so it is a valid categories index as well.
        selectedCategoryIndex = which;
        binding.categoryText.setText(categoryNames[which]);
    }
    public final void onCategoryCancel(DialogInterface dialog, int which) {
        Toast.makeText(this, "已取消", Toast.LENGTH_SHORT).show();
    }
    public final void loadEvent() {
        HashMap<String, Object> event = dbHelper.getAnniversaryById(eventId);
        if (event != null) {
            binding.nameEdit.setText((String) event.get("name"));
            String iconPath = (String) event.get("icon");
            if (iconPath != null && !iconPath.isEmpty()) {
                imagePath = iconPath;
                showImage(iconPath);
            }

            try {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                // Expects the same yyyy-MM-dd format that saveEvent writes; if parsing fails, the
                // date stays at the current moment.
                Date date = sdf.parse((String) event.get("date"));
                calendar.setTime(date);
                updateDateDisplay();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // These casts unbox, so the DAO map must hold a Long here and Booleans for the three
            // switch keys.
            long categoryId = (long) event.get("category_id");
            // If no category id matches, the index and label stay on the first category.
            for (int i = 0; i < categories.size(); i++) {
                if ((long) categories.get(i).get("id") == categoryId) {
                    selectedCategoryIndex = i;
                    binding.categoryText.setText((String) categories.get(i).get("name"));
                    break;
                }
            }
            binding.lunarSwitch.setChecked((boolean) event.get("is_lunar"));
            binding.topSwitch.setChecked((boolean) event.get("is_top"));
            binding.repeatSwitch.setChecked((boolean) event.get("is_repeat"));
        }
    }
    public final void showImage(String imagePath) {
        // An empty path shows the launcher icon instead of an image.
        if (TextUtils.isEmpty(imagePath)) {
            binding.iconImage.setImageResource(R.mipmap.ic_launcher);
            return;
        }
        try {
            File imgFile = new File(imagePath);
            if (!imgFile.exists()) {
                Toast.makeText(AnniversaryAddActivity.this, "图片文件不存在", Toast.LENGTH_SHORT).show();
                return;
            }
            // Decodes the full-size file without sampling; a null bitmap means the file could not
            // be decoded.
            Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
            if (bitmap != null) {
                binding.iconImage.setImageBitmap(bitmap);
            } else {
                Toast.makeText(AnniversaryAddActivity.this, "图片加载失败", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(AnniversaryAddActivity.this, "加载图片失败: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
    public final void saveEvent() {
        String name = binding.nameEdit.getText().toString().trim();
        if (name.isEmpty()) {
            binding.nameEdit.setError("请输入事件名称");
            return;
        }
        // 新建一个 HashMap 容器
        HashMap<String, Object> data = new HashMap<>();
        // 把数据塞进去
        data.put("name", name);
        // When editing with no new image, the stored icon is re-read so the update does not blank
        // it.
        if (eventId != -1) {
            // 如果 imagePath 是空的，保持原有图片
            if (TextUtils.isEmpty(imagePath)) {
                HashMap<String, Object> existingEvent = dbHelper.getAnniversaryById(eventId);
                if (existingEvent != null) {
                    String existingIcon = (String) existingEvent.get("icon");
                    data.put("icon", (Object) existingIcon);
                }
            } else {
                data.put("icon", (Object) imagePath);
            }
        } else {
            data.put("icon", (Object) imagePath);
        }
        // 决定分类
        if (!categories.isEmpty()) {
            data.put("category_id", (Object) categories.get(selectedCategoryIndex).get("id"));
        } else {
            // Falls back to category id 1 when there are no categories.
            data.put("category_id", 1L);
        }
        // 设置日期
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String dateStr = sdf.format(calendar.getTime());
        data.put("date", dateStr);

        // 拿到开关状态
        data.put("is_lunar", binding.lunarSwitch.isChecked());
        data.put("is_top", binding.topSwitch.isChecked());
        data.put("is_repeat", binding.repeatSwitch.isChecked());

        // Insert returns -1 on failure, and update returns the number of rows changed; the screen
        // closes only on success.
        if (eventId == -1) {
            long id = dbHelper.insertAnniversary(data);
            if (id != -1) {
                Toast.makeText(this, "添加成功", Toast.LENGTH_SHORT).show();
                finish();
            } else {
                Toast.makeText(this, "添加失败", Toast.LENGTH_SHORT).show();
            }
        } else {
            int rows = dbHelper.updateAnniversary(eventId, data);
            if (rows > 0) {
                Toast.makeText(this, "更新成功", Toast.LENGTH_SHORT).show();
                finish();
            } else {
                Toast.makeText(this, "更新失败", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public final void showCategoryPicker() {
        // Nothing happens when there are no categories to choose from.
        if (categories.isEmpty()) return;
        String[] categoryNames = new String[categories.size()];
        for (int i = 0; i < categories.size(); i++) {
            categoryNames[i] = (String) categories.get(i).get("name");
        }
        // The dialog always opens with index 0 preselected, and the positive callback receives the
        // chosen index.
        AppUtils.showSingleChoiceDialog(this, "选择分类", categoryNames, 0, true,
                "确定",
                "取消",
                x -> onCategorySelected(categoryNames, x)
                , this::onCategoryCancel);
    }

    public final void showDatePicker() {
        MaterialDatePicker.Builder builder = MaterialDatePicker.Builder.datePicker();
        builder.setSelection(calendar.getTimeInMillis());
        builder.setTitleText("选择日期");
        MaterialDatePicker picker = builder.build();
        picker.addOnPositiveButtonClickListener(selection -> onDateSelected((Long) selection));
        picker.show(getSupportFragmentManager(), "DATE_PICKER");
    }

    public final void onDateSelected(Long selection) {
        // MaterialDatePicker returns UTC midnight in milliseconds, so the fields are read in UTC.
        // Reading them in a time zone west of UTC would give the previous day; the local calendar
        // then keeps its own time of day.
        Calendar selectedDate = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        selectedDate.setTimeInMillis(selection);
        calendar.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH));
        updateDateDisplay();
    }
    public final void updateDateDisplay() {
        SimpleDateFormat sdfDate = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
        binding.dateText.setText(sdfDate.format(calendar.getTime()));
        String[] weekDays = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 gives indexes 0 to 6
        // into weekDays.
        int weekDay = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        binding.weekdayText.setText(weekDays[weekDay]);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers the case where onCreate failed before the DAO was created.
        if (dbHelper != null) dbHelper.close();
    }
}
