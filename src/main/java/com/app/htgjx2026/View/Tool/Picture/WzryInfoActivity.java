/*
 * A guessing game built on two addresses read from the first entry of the remote config. The hero
 * list is fetched once into heroNames. After that, each round picks a random name into answer and
 * loads one random skin picture of that hero. The submit button compares the trimmed input with
 * answer, and the next button starts another round. Until the hero list arrives, showNextHero does
 * nothing and submit gives no verdict.
 */
package com.app.htgjx2026.View.Tool.Picture;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.app.htgjx2026.Base.BaseActivity;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.HttpCallback;
import unnamed.HttpClient;
import unnamed.RemoteConfig;
import unnamed.WzryInfoBinding;

/**
 * 一图识英雄: shows one skin picture of a hero picked at random and checks the hero name the user
 * types. Heroes and their skins come from the same config and services as WzryImgActivity: the
 * hero list at "url", the skins at "imglist" + the hero's name.
 */
public class WzryInfoActivity extends BaseActivity {

    private WzryInfoBinding binding;
    /**
     * Filled only by loadHeroes; duplicate names in the reply stay duplicated, which makes that
     * hero more likely to be picked.
     */
    private final ArrayList<String> heroNames = new ArrayList<>();
    private final Random random = new Random();
    /**
     * This and skinListUrl stay null when the config fails to parse, and in that case loadHeroes
     * is never called.
     */
    private String heroListUrl;
    private String skinListUrl;
    /** The name of the hero whose picture is shown. */
    private String answer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = WzryInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        binding.submitButton.setOnClickListener(this::onSubmitClick);
        binding.nextButton.setOnClickListener(v -> showNextHero());
        try {
            // Only the first object of the config array is read; a missing "url" or "imglist" key
            // falls into the catch and nothing is loaded.
            JSONObject config = new JSONArray(RemoteConfig.getWzryImgConfig()).getJSONObject(0);
            heroListUrl = config.getString("url");
            skinListUrl = config.getString("imglist");
            loadHeroes();
        } catch (JSONException e) {
            Toast.makeText(this, "获取配置文件出错", Toast.LENGTH_SHORT).show();
        }
    }

    private void loadHeroes() {
        HttpClient.getInstance().get(heroListUrl, new HttpCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONArray heroes = new JSONArray(result);
                    for (int i = 0; i < heroes.length(); i++) {
                        // An entry without "cname" throws after the earlier names were added,
                        // leaving a partial list and no hero shown.
                        heroNames.add(heroes.getJSONObject(i).getString("cname"));
                    }
                    showNextHero();
                } catch (JSONException e) {
                    Toast.makeText(WzryInfoActivity.this, "配置出错", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Exception e) {
                Toast.makeText(WzryInfoActivity.this, "网络出错", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** Picks another hero and shows one of its skins, picked at random too. */
    private void showNextHero() {
        // Guards random.nextInt, which throws on a bound of 0, and keeps the next button inert
        // before the list has arrived.
        if (heroNames.isEmpty()) {
            return;
        }
        // answer changes before the picture request, so a guess made while the new picture is
        // still loading is checked against the new hero.
        answer = heroNames.get(random.nextInt(heroNames.size()));
        // Clears the previous round's input and verdict so they don't show beside the new picture.
        binding.answerInput.setText("");
        binding.resultText.setText("");
        HttpClient.getInstance().get(skinListUrl + answer, new HttpCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONArray skins = new JSONObject(result).getJSONArray("data");
                    // With 5 skins the index is 0 to 4; an empty data array makes nextInt(0) throw
                    // IllegalArgumentException, which the catch reports as a config error.
                    String picture = skins.getJSONObject(random.nextInt(skins.length())).getString("skinbig");
                    Glide.with(WzryInfoActivity.this).load(HttpClient.resolve(picture)).into(binding.heroImage);
                } catch (JSONException | IllegalArgumentException e) {
                    Toast.makeText(WzryInfoActivity.this, "配置出错", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Exception e) {
                Toast.makeText(WzryInfoActivity.this, "网络出错", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void onSubmitClick(View view) {
        String guess = String.valueOf(binding.answerInput.getText()).trim();
        if (TextUtils.isEmpty(guess)) {
            binding.answerLayout.setError("输入内容不能为空");
        } else if (answer != null) {
            binding.answerLayout.setError(null);
            // An exact, case-sensitive match; only the input is trimmed.
            binding.resultText.setText(guess.equals(answer) ? "回答正确！" : "回答错误，正确答案是：" + answer);
        }
    }
}
