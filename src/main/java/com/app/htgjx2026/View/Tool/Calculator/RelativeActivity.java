/*
 * Buttons append relation codes to chain and redraw the spelled-out path; the equals and mutual
 * buttons turn chain into terms shown in resultText. callThem reduces the chain with the rewrite
 * rules and looks every outcome up in TERMS. callMe first writes the chain backwards, as seen from
 * the far end, and then does the same. reduce may branch when the chain allows more than one
 * reading, and lookup collects all readings into one ordered set, so one tap can show several
 * terms.
 */
package com.app.htgjx2026.View.Tool.Calculator;

import android.os.Bundle;
import android.text.TextUtils;

import com.app.htgjx2026.Base.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.ActivityRelativeBinding;

/**
 * 亲戚称呼计算器: the relation buttons build a chain from me (我的爸爸的妹妹), "=" gives what I call
 * that relative (姑姑) and 互查 what the relative calls me (侄子/侄女). A chain is reduced step by
 * step (爸爸的老婆 → 妈妈, 儿子的哥哥 → 儿子, ...) and then looked up; where the chain leaves it open
 * (my sex, older or younger), every possible term is shown.
 */
public class RelativeActivity extends BaseActivity {

    /** Steps: father, mother, husband, wife, son, daughter, older/younger brother and sister. */
    private static final Map<String, String> NAMES = new HashMap<>();
    /**
     * Keyed by the steps joined with commas; a value may hold alternatives separated by "/", which
     * lookup splits.
     */
    private static final Map<String, String> TERMS = new HashMap<>();

    static {
        String[] names = {"f", "爸爸", "m", "妈妈", "h", "老公", "w", "老婆", "s", "儿子", "d", "女儿",
                "ob", "哥哥", "lb", "弟弟", "os", "姐姐", "ls", "妹妹"};
        for (int i = 0; i < names.length; i += 2) NAMES.put(names[i], names[i + 1]);
        // xb/xs: a brother or sister older or younger than me.
        String[] terms = {"", "自己", "f", "爸爸", "m", "妈妈", "h", "老公", "w", "老婆", "s", "儿子", "d", "女儿",
                "ob", "哥哥", "lb", "弟弟", "os", "姐姐", "ls", "妹妹", "xb", "哥哥/弟弟", "xs", "姐姐/妹妹",
                "f,f", "爷爷", "f,m", "奶奶", "m,f", "外公", "m,m", "外婆",
                "f,f,f", "太爷爷", "f,f,m", "太奶奶", "m,f,f", "太外公", "m,f,m", "太外婆",
                "f,ob", "伯父", "f,lb", "叔叔", "f,xb", "伯父/叔叔", "f,os", "姑妈", "f,ls", "姑姑", "f,xs", "姑妈/姑姑",
                "f,ob,w", "伯母", "f,lb,w", "婶婶", "f,xb,w", "伯母/婶婶", "f,xs,h", "姑父",
                "m,xb", "舅舅", "m,xb,w", "舅妈", "m,xs", "姨妈", "m,xs,h", "姨父",
                "f,xb,s", "堂哥/堂弟", "f,xb,d", "堂姐/堂妹", "f,xs,s", "表哥/表弟", "f,xs,d", "表姐/表妹",
                "m,xb,s", "表哥/表弟", "m,xb,d", "表姐/表妹", "m,xs,s", "表哥/表弟", "m,xs,d", "表姐/表妹",
                "h,f", "公公", "h,m", "婆婆", "w,f", "岳父", "w,m", "岳母",
                "h,ob", "大伯子", "h,lb", "小叔子", "h,xb", "大伯子/小叔子", "h,os", "大姑子", "h,ls", "小姑子",
                "h,xs", "大姑子/小姑子", "w,ob", "大舅子", "w,lb", "小舅子", "w,xb", "大舅子/小舅子",
                "w,os", "大姨子", "w,ls", "小姨子", "w,xs", "大姨子/小姨子", "h,xb,w", "妯娌", "w,xs,h", "连襟",
                "ob,w", "嫂子", "lb,w", "弟媳", "xb,w", "嫂子/弟媳", "os,h", "姐夫", "ls,h", "妹夫", "xs,h", "姐夫/妹夫",
                "xb,s", "侄子", "xb,d", "侄女", "xs,s", "外甥", "xs,d", "外甥女",
                "s,w", "儿媳", "d,h", "女婿", "s,s", "孙子", "s,d", "孙女", "d,s", "外孙", "d,d", "外孙女"};
        // Both arrays alternate key and value, so they must keep an even length.
        for (int i = 0; i < terms.length; i += 2) TERMS.put(terms[i], terms[i + 1]);
    }

    public ActivityRelativeBinding binding;
    /** The chain built so far, first step first. */
    public final List<String> chain = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRelativeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.toolbar.setNavigationOnClickListener(v -> finish());
        binding.father.setOnClickListener(v -> add("f"));
        binding.mother.setOnClickListener(v -> add("m"));
        binding.husband.setOnClickListener(v -> add("h"));
        binding.wife.setOnClickListener(v -> add("w"));
        binding.son.setOnClickListener(v -> add("s"));
        binding.daughter.setOnClickListener(v -> add("d"));
        binding.oldBrother.setOnClickListener(v -> add("ob"));
        binding.littleBrother.setOnClickListener(v -> add("lb"));
        binding.oldSister.setOnClickListener(v -> add("os"));
        binding.littleSister.setOnClickListener(v -> add("ls"));
        binding.back.setOnClickListener(v -> {
            if (!chain.isEmpty()) chain.remove(chain.size() - 1);
            showChain();
        });
        binding.clear.setOnClickListener(v -> {
            chain.clear();
            showChain();
        });
        binding.equal.setOnClickListener(v -> binding.resultText.setText(show(callThem(chain))));
        binding.mutualView.setOnClickListener(v -> binding.resultText.setText(
                chain.isEmpty() ? "" : "对方称呼我：" + show(callMe(chain))));
    }

    private void add(String step) {
        chain.add(step);
        showChain();
    }

    private void showChain() {
        StringBuilder sb = new StringBuilder("我");
        for (String step : chain) sb.append("的").append(NAMES.get(step));
        binding.relationText.setText(sb);
        // Any change to the chain clears the old result, so a result never belongs to a different
        // chain.
        binding.resultText.setText("");
    }

    private static String show(Set<String> terms) {
        return terms.isEmpty() ? "关系太远，暂时算不出来" : TextUtils.join("/", terms);
    }

    private static boolean male(String step) {
        // xb counts as male; xs and every other step not listed count as female.
        return Arrays.asList("f", "h", "s", "ob", "lb", "xb").contains(step);
    }

    /** My sex as the first step shows it (a wife makes me a man), or null when it does not. */
    private static Boolean sexOfMe(List<String> chain) {
        if (chain.isEmpty()) return null;
        if (chain.get(0).equals("w")) return true;
        if (chain.get(0).equals("h")) return false;
        return null;
    }

    /** What I call the person at the end of the chain. */
    public static Set<String> callThem(List<String> chain) {
        Set<String> terms = new LinkedHashSet<>();
        // The set keeps terms in the order found and drops repeats across readings.
        for (List<String> reduced : reduce(chain, sexOfMe(chain))) lookup(reduced, terms);
        return terms;
    }

    /** What the person at the end of the chain calls me: the chain walked back from them. */
    public static Set<String> callMe(List<String> chain) {
        Boolean me = sexOfMe(chain);
        Set<String> terms = new LinkedHashSet<>();
        // When my sex is unknown, both are tried and their terms merged.
        for (boolean meMale : me == null ? new boolean[]{true, false} : new boolean[]{me}) {
            List<String> back = new ArrayList<>();
            for (int i = chain.size() - 1; i >= 0; i--) {
                // Node i (me, or the person step i-1 reached) as seen from node i+1.
                boolean nodeMale = i == 0 ? meMale : male(chain.get(i - 1));
                // Example [f, ls]: i = 1 sees the father, a man, as her older brother, giving ob;
                // i = 0 gives s or d by my sex. back is [ob, s] or [ob, d], reduced with the aunt
                // as a woman, and lookup turns these into 侄子 and 侄女.
                switch (chain.get(i)) {
                    case "f": case "m": back.add(nodeMale ? "s" : "d"); break;
                    case "s": case "d": back.add(nodeMale ? "f" : "m"); break;
                    case "h": back.add("w"); break;
                    case "w": back.add("h"); break;
                    case "ob": case "os": back.add(nodeMale ? "lb" : "ls"); break;
                    // Left over are lb and ls: the node is older than that younger sibling.
                    default: back.add(nodeMale ? "ob" : "os"); break;
                }
            }
            // The reversed chain starts from the person at the end of the original one, so that
            // person's sex seeds the reduction.
            for (List<String> reduced : reduce(back, male(chain.get(chain.size() - 1)))) lookup(reduced, terms);
        }
        return terms;
    }

    private static void lookup(List<String> chain, Set<String> terms) {
        String key = TextUtils.join(",", chain);
        String term = TERMS.get(key);
        if (term == null) {
            // Older or younger does not change the term here: try the either-age form.
            term = TERMS.get(key.replaceAll("\\b[ol]b\\b", "xb").replaceAll("\\b[ol]s\\b", "xs"));
        }
        // With no term at all, the set is left unchanged for this reading; show reports an empty
        // set as too distant.
        if (term != null) terms.addAll(Arrays.asList(term.split("/")));
    }

    /**
     * Every chain the given one can stand for once reduced; meMale is the sex of the person the
     * chain starts from (null if unknown).
     */
    public static List<List<String>> reduce(List<String> chain, Boolean meMale) {
        // Scans pairs from left to right, rewrites only the first pair a rule matches, and then
        // recurses on each alternative. Every rule puts at most one step in place of two, so each
        // call works on a shorter chain and the recursion ends.
        for (int i = 0; i + 1 < chain.size(); i++) {
            // The cast makes the conditional Boolean; without it meMale would be unboxed and a
            // null would throw. Past the first step the sex is always known from the step before.
            Boolean before = i == 0 ? meMale : (Boolean) male(chain.get(i - 1));
            List<List<String>> options = rule(chain.get(i), chain.get(i + 1), before);
            if (options == null) continue;
            List<List<String>> results = new ArrayList<>();
            for (List<String> option : options) {
                List<String> next = new ArrayList<>(chain.subList(0, i));
                next.addAll(option);
                next.addAll(chain.subList(i + 2, chain.size()));
                results.addAll(reduce(next, meMale));
            }
            return results;
        }
        List<List<String>> same = new ArrayList<>();
        same.add(chain);
        return same;
    }

    /**
     * What the pair a,b (b of a) comes to, as alternatives, or null if it stays; before is the
     * sex of the person a belongs to (null if unknown).
     */
    private static List<List<String>> rule(String a, String b, Boolean before) {
        boolean parentA = a.equals("f") || a.equals("m");
        boolean childA = a.equals("s") || a.equals("d");
        boolean spouseA = a.equals("h") || a.equals("w");
        boolean siblingA = !parentA && !childA && !spouseA;
        boolean parentB = b.equals("f") || b.equals("m");
        boolean childB = b.equals("s") || b.equals("d");
        boolean spouseB = b.equals("h") || b.equals("w");
        boolean siblingB = !parentB && !childB && !spouseB;
        List<List<String>> options = new ArrayList<>();
        // Of the pairs made of a parent and a spouse, only 爸爸的老婆 and 妈妈的老公 are rewritten, while
        // 老公的老婆 or 老婆的老公 leaves nothing, that is the person before them. Further down, a sibling's
        // parent is that parent and a child's sibling is a child of that sex.
        if (a.equals("f") && b.equals("w")) options.add(List.of("m"));
        else if (a.equals("m") && b.equals("h")) options.add(List.of("f"));
        else if (spouseA && spouseB && !a.equals(b)) options.add(List.of());
        else if (siblingA && parentB) options.add(List.of(b));
        else if (childA && siblingB) options.add(List.of(male(b) ? "s" : "d"));
        else if (spouseA && childB) options.add(List.of(b));
        else if (childA && parentB) {
            // My child's father is me, if I am a man, or else my husband.
            boolean wantMale = b.equals("f");
            // Example [s, m], 儿子的妈妈: wantMale is false, so a woman gets only the empty option
            // (me), a man gets only [w], and unknown gets both. The null test comes first, so
            // before is never unboxed while null.
            if (before == null || before == wantMale) options.add(List.of());
            if (before == null || before != wantMale) options.add(List.of(wantMale ? "h" : "w"));
        } else if (parentA && childB) {
            // A parent's child of that sex can always be a sibling of either age; it may also be
            // me, when my sex allows it.
            options.add(List.of(male(b) ? "xb" : "xs"));
            if (before == null || before == male(b)) options.add(List.of());
        } else if (siblingA && siblingB) {
            boolean olderA = a.startsWith("o"), olderB = b.startsWith("o");
            boolean youngerA = a.startsWith("l"), youngerB = b.startsWith("l");
            // Two older or two younger steps keep the direction: an older brother's older sister
            // is older than me too.
            if ((olderA && olderB) || (youngerA && youngerB)) {
                options.add(List.of(b));
            } else {
                options.add(List.of(male(b) ? "xb" : "xs"));
                if (before == null || before == male(b)) options.add(List.of());
            }
        } else {
            // Pairs no rule covers, such as f,ls, stay and go to lookup as they are.
            return null;
        }
        return options;
    }
}
