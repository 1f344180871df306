/*
 * Splits a text file chosen through the system picker into several .txt files and lists their
 * paths and sizes. onFilePicked stores the Uri and display name and enables the split button.
 * splitFile checks the numeric parameter, reads the whole file in the chosen encoding, and cuts it
 * with splitContent according to splitMode. It then writes each piece with writeFile into
 * getOutputDir and reports the result through showResult. The chips and the spinner only set
 * splitMode, resultMode and encoding for these steps to read, and outputFiles carries the written
 * files from splitFile to showResult.
 */
package com.app.htgjx2026.View.Tool.Character;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.app.htgjx2026.Base.BaseActivity;
import com.app.htgjx2026.R;
import com.google.android.material.chip.ChipGroup;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.ActivityTextSegmentationBinding;

public class TextSegmentationActivity extends BaseActivity {

    public ActivityTextSegmentationBinding binding;
    public Uri fileUri;
    public String fileName;
    /**
     * 0 means a number of files, 1 means lines per file, 2 means characters per file.
     */
    public int splitMode = 0;
    public int resultMode = 0;
    /**
     * Used both to decode the input and to encode every output file; "UTF-8" matches encodings[0],
     * the spinner's first item.
     */
    public String encoding = "UTF-8";
    public final String[] encodings = {"UTF-8", "GBK", "GB2312", "BIG5", "ISO-8859-1"};
    /**
     * Filled in write order and read by showResult to number its list.
     */
    public final List<File> outputFiles = new ArrayList<>();

    /**
     * As a field initializer it is registered before the activity starts, which the Activity
     * Result API requires.
     */
    public final ActivityResultLauncher<Intent> filePicker = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onFilePicked);

    private void setupToolbar() {
        this.binding.toolbar.setNavigationOnClickListener(v -> onBackClick(v));
    }

    public final void splitFile() {
        String trim = this.binding.paramInput.getText().toString();

        if (TextUtils.isEmpty(trim)) {
            Toast.makeText(this, "请输入拆分参数", Toast.LENGTH_SHORT).show();
            return;
        }

        int i = 0;

        // Input that is not a positive int, such as "0", "-3" or "abc", gets a toast before the
        // file is read.
        try {
            i = Integer.parseInt(trim);

            if (i <= 0)
                throw new NumberFormatException();

        } catch (NumberFormatException unused) {

            Toast.makeText(this, "请输入有效的正整数", Toast.LENGTH_SHORT).show();

            return;
        }

        String fileNameWithoutExt;

        try {
            String readFileContent = readFileContent();

            if (TextUtils.isEmpty(readFileContent)) {
                Toast.makeText(this, "文件内容为空", Toast.LENGTH_SHORT).show();
                return;
            }

            // Cleared only once non-empty content is read, so an empty file leaves the previous
            // list alone.
            this.outputFiles.clear();
            List<String> arrayList2 = splitContent(readFileContent, i);
            File outputDir2 = getOutputDir();
            String format = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());

            // Only the last extension is removed: "a.b.txt" gives "a.b", and outputs are named
            // "a.b_<timestamp>_1.txt", "_2.txt" and so on, with one timestamp for the whole run.
            if (this.fileName.contains(".")) {
                fileNameWithoutExt = this.fileName;
                fileNameWithoutExt = fileNameWithoutExt.substring(0, fileNameWithoutExt.lastIndexOf("."));
            } else {
                fileNameWithoutExt = this.fileName;
            }

            int i3 = 0;
            while (i3 < arrayList2.size()) {
                String str = fileNameWithoutExt + "_" + format + "_" + (i3 + 1) + ".txt";

                File file2 = new File(outputDir2, str);
                writeFile(file2, arrayList2.get(i3));
                this.outputFiles.add(file2);

                i3 = i3 + 1;
            }


            showResult(arrayList2.size());

        } catch (Exception unused3) {
            // Read, folder or write failures surface in a toast with the exception message; files
            // already written stay on disk.
            unused3.printStackTrace();

            Toast.makeText(this, "拆分失败: " + unused3.getMessage(), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Uses 1024-based units with one decimal: 512 gives "512 B", 1536 gives "1.5 KB", and 3145728
     * gives "3.0 MB"; the default locale picks the decimal separator.
     */
    public final String formatSize(long j) {
        if (j < 1024) {
            return j + " B";
        } else if (j < 1048576) {
            return String.format(Locale.getDefault(), "%.1f KB", Double.valueOf(((double) j) / 1024.0d));
        } else {
            return String.format(Locale.getDefault(), "%.1f MB", Double.valueOf(((double) j) / 1048576.0d));
        }
    }

    public final String getFileName(Uri uri) {
        // Kept when there is no cursor or row, when the display-name column is missing, or when
        // the query throws.
        String result = "unknown.txt";
        try {
            Cursor query = getContentResolver().query(uri, null, null, null, null);
            if (query != null && query.moveToFirst()) {
                int columnIndex = query.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (columnIndex >= 0) {
                    result = query.getString(columnIndex);
                }
                query.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public final File getOutputDir() {
        File file = new File(Environment.getExternalStorageDirectory().getPath() + "/" + this.getString(R.string.app_name) + "/其他/", "text_split");
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    public final void onFilePicked(ActivityResult activityResult) {
        // A cancelled pick, or a result without a Uri, keeps the earlier selection.
        if (activityResult.getResultCode() == RESULT_OK && activityResult.getData() != null) {
            Uri data = activityResult.getData().getData();
            if (data != null) {
                this.fileUri = data;
                this.fileName = getFileName(data);
                this.binding.fileNameText.setText(this.fileName);
                this.binding.splitButton.setEnabled(true);
            }
        }
    }

    public final void onPickFileClick(View unused) {
        openFilePicker();
    }

    public final void onSplitClick(View unused) {
        splitFile();
    }

    public final void onModeChecked(ChipGroup chipGroup, List<Integer> list) {
        // When none of the three chips is listed, the previous mode and hint stay.
        if (list.contains(R.id.chipModeCount)) {
            this.splitMode = 0;
            this.binding.paramLayout.setHint("输入文件个数");
        } else if (list.contains(R.id.chipModeLines)) {
            this.splitMode = 1;
            this.binding.paramLayout.setHint("输入每个文件的行数");
        } else if (list.contains(R.id.chipModeChars)) {
            this.splitMode = 2;
            this.binding.paramLayout.setHint("输入每个文件的字符数");
        }
    }

    public final void onResultChecked(ChipGroup chipGroup, List<Integer> list) {
        if (list.contains(R.id.chipResultList)) {
            this.resultMode = 0;
        } else if (list.contains(R.id.chipResultZip)) {
            this.resultMode = 1;
        }
    }

    public final void onBackClick(View view) {
        finish();
    }

    public final String readFileContent() throws IOException {
        InputStream inputStream = getContentResolver().openInputStream(this.fileUri);
        StringBuilder sb = new StringBuilder();
        // readLine strips "\n", "\r\n" or "\r", and each line gets "\n" again, so endings become
        // "\n" with a final newline, and an empty file yields "". Closing the BufferedReader
        // closes the wrapped stream too.
        InputStreamReader inputStreamReader = new InputStreamReader(inputStream, this.encoding);

        try (BufferedReader br = new BufferedReader(inputStreamReader)) {
            String line;
            while ((line = br.readLine()) != null) {
                sb.append(line);
                sb.append("\n");
            }
        }
        return sb.toString();
    }

    public final void openFilePicker() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("text/*");
        // CATEGORY_OPENABLE limits the choice to items that openInputStream can read.
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        filePicker.launch(Intent.createChooser(intent, "选择文本文件"));
    }

    public final void setClickListeners() {
        this.binding.pickFileButton.setOnClickListener(v -> onPickFileClick(v));
        this.binding.splitButton.setOnClickListener(v -> onSplitClick(v));
    }

    public final void setChipListeners() {
        this.binding.modeChips.setOnCheckedStateChangeListener((chipGroup, list) -> onModeChecked(chipGroup, list));
        this.binding.resultChips.setOnCheckedStateChangeListener((chipGroup, list) -> onResultChecked(chipGroup, list));
    }

    public final void setupEncodingSpinner() {
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, this.encodings);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.binding.encodingSpinner.setAdapter(arrayAdapter);
        this.binding.encodingSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
                encoding = encodings[i];
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    public final void showResult(int i) {
        this.binding.outputCard.setVisibility(View.VISIBLE);
        this.binding.resultText.setText("成功拆分为 " + i + " 个文件");
        StringBuilder sb = new StringBuilder();
        for (int i2 = 0; i2 < this.outputFiles.size(); i2++) {
            File file = this.outputFiles.get(i2);
            // Each entry reads "n. path (size)"; the later trim drops the last newline.
            sb.append(i2 + 1).append(". ").append(file.getPath()).append(" (").append(formatSize(file.length())).append(")\n");
        }
        this.binding.resultText.setText("成功拆分为 " + i + " 个文件:\n\n" + sb.toString().trim());
    }

    public final List<String> splitContent(String str, int i) {
        List<String> arrayList = new ArrayList<>();
        int i2 = i;
        // In mode 0, i is the number of files and ceil is the number of lines per file. Ten lines
        // with i = 3 give ceil 4 and chunks of 4, 4 and 2 lines, while 3 lines with i = 5 give
        // only 3 files. split("\n") drops trailing empty strings, so the final newline added by
        // readFileContent creates no empty chunk.
        if (this.splitMode == 0) {
            String[] split = str.split("\n");
            int ceil = (int) Math.ceil(((double) split.length) / ((double) i2));
            int i3 = 0;
            StringBuilder sb = new StringBuilder();
            for (int i4 = 0; i4 < split.length; i4++) {
                sb.append(split[i4]);
                if (i4 < split.length - 1) {
                    sb.append("\n");
                }
                // A chunk closes every ceil lines or at the last line; its lines are joined by
                // "\n", and the chunk has no trailing newline.
                if ((i4 + 1) % ceil == 0 || i4 == split.length - 1) {
                    arrayList.add(sb.toString());
                    sb = new StringBuilder();
                    i3++;
                    // Once i chunks exist, any lines still left form one extra final chunk.
                    if (i3 >= i2) {
                        if (i4 < split.length - 1) {
                            StringBuilder sb2 = new StringBuilder();
                            for (int i5 = i4 + 1; i5 < split.length; i5++) {
                                sb2.append(split[i5]);
                                if (i5 < split.length - 1) {
                                    sb2.append("\n");
                                }
                            }
                            if (sb2.length() > 0) {
                                arrayList.add(sb2.toString());
                            }
                        }
                        return arrayList;
                    }
                }
            }
        } else {
            int i6;
            if (this.splitMode == 1) {
                // In mode 1 each line keeps its "\n", so each chunk ends with a newline; ten lines
                // with i = 4 give 4, 4 and 2 lines.
                String[] split2 = str.split("\n");
                int i7 = 0;
                StringBuilder sb3 = new StringBuilder();
                for (String str2 : split2) {
                    sb3.append(str2).append("\n");
                    i7++;
                    if (i7 >= i2) {
                        arrayList.add(sb3.toString());
                        sb3 = new StringBuilder();
                        i7 = 0;
                    }
                }
                if (sb3.length() > 0) {
                    arrayList.add(sb3.toString());
                }
            } else if (this.splitMode == 2) {
                // Mode 2 cuts the raw text, newlines included, every i chars: 10 chars with i = 4
                // give 4, 4 and 2, and a cut may fall mid-line.
                for (i6 = 0; i6 < str.length(); i6 += i2) {
                    arrayList.add(str.substring(i6, Math.min(i6 + i2, str.length())));
                }
            }
        }
        return arrayList;
    }

    public final void writeFile(File file, String str) throws IOException {
        // An existing file of the same name is overwritten; try-with-resources closes the whole
        // writer chain.
        FileOutputStream fileOutputStream = new FileOutputStream(file);
        OutputStreamWriter outputStreamWriter = new OutputStreamWriter(fileOutputStream, this.encoding);

        try (BufferedWriter bufferedWriter = new BufferedWriter(outputStreamWriter)) {
            bufferedWriter.write(str);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set before the setup calls, which all reach views through it.
        binding = ActivityTextSegmentationBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        setupToolbar();
        setupEncodingSpinner();
        setChipListeners();
        setClickListeners();
    }
}
