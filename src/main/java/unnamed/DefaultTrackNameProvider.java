/*
 * Builds a localized, human-readable track name from a media Format. getTrackName first classifies
 * the track as video, audio or other, then picks the pieces for that class: role, resolution and
 * bitrate; language or label, channels and bitrate; or language or label alone. joinNonEmpty
 * merges the pieces with the localized list string and drops empty ones. If nothing is left, the
 * generic unknown-track string is returned.
 */
package unnamed;

import android.content.res.Resources;
import android.text.TextUtils;

import androidx.media3.common.Format;
import androidx.media3.ui.R;

import java.util.Locale;

public class DefaultTrackNameProvider implements TrackNameProvider {
    public final Resources resources;

    public DefaultTrackNameProvider(Resources resources) {
        this.resources = (Resources) Assertions2.checkNotNull(resources);
    }

    /**
     * channelCount selects the wording. Values of -1 or below 1 give an empty string, 1 gives
     * mono, 2 stereo, 6 or 7 give 5.1, 8 gives 7.1, and any other count, such as 3 or 10, falls
     * through to generic surround.
     */
    public final String getChannelDescription(Format format) {
        int channelCount = format.F;
        if (channelCount == -1 || channelCount < 1) {
            return "";
        }
        if (channelCount == 1) {
            return this.resources.getString(R.string.exo_track_mono);
        }
        if (channelCount == 2) {
            return this.resources.getString(R.string.exo_track_stereo);
        }
        if (channelCount != 6 && channelCount != 7) {
            if (channelCount != 8) {
                return this.resources.getString(R.string.exo_track_surround);
            }
            return this.resources.getString(R.string.exo_track_surround_7_point_1);
        }
        return this.resources.getString(R.string.exo_track_surround_5_point_1);
    }

    public final String getBitrateDescription(Format format) {
        int bitrate = format.o;
        if (bitrate == -1) {
            return "";
        }
        // The value is scaled by one million into a float before formatting; for example, 128000
        // is passed as 0.128.
        return this.resources.getString(R.string.exo_track_bitrate, Float.valueOf(bitrate / 1000000.0f));
    }

    public final String getLabelOrEmpty(Format format) {
        return TextUtils.isEmpty(format.i) ? "" : format.i;
    }

    public final String getBaseDescription(Format format) {
        // Language and role come first; the label is used only when both are empty.
        String description = joinNonEmpty(getLanguageName(format), getRoleDescription(format));
        return TextUtils.isEmpty(description) ? getLabelOrEmpty(format) : description;
    }

    public final String getLanguageName(Format format) {
        String language = format.j;
        // The undetermined tag "und" is treated as having no language.
        if (TextUtils.isEmpty(language) || "und".equals(language)) {
            return "";
        }
        // On API 21 and above, forLanguageTag parses full tags such as "pt-BR" into language and
        // region; the older constructor takes the whole string as the language.
        Locale languageLocale = TimeUtil.SDK_INT >= 21 ? Locale.forLanguageTag(language) : new Locale(language);
        Locale defaultLocale = TimeUtil.getDefaultLocale();
        String languageName = languageLocale.getDisplayName(defaultLocale);
        if (TextUtils.isEmpty(languageName)) {
            return "";
        }
        try {
            // The split falls after the first code point, not the first char, so a surrogate pair
            // is upper-cased as a whole; for example, "français" becomes "Français" under the
            // default locale.
            int firstCodePoint = languageName.offsetByCodePoints(0, 1);
            String capitalizedTitle = languageName.substring(0, firstCodePoint).toUpperCase(defaultLocale);
            String restOfTitle = languageName.substring(firstCodePoint);
            return capitalizedTitle + restOfTitle;
        } catch (IndexOutOfBoundsException e) {
            return languageName;
        }
    }

    public final String getResolutionDescription(Format format) {
        int width = format.x;
        int height = format.y;
        // A resolution is shown only when both dimensions are known.
        if (width != -1 && height != -1) {
            return this.resources.getString(R.string.exo_track_resolution, Integer.valueOf(width), Integer.valueOf(height));
        }
        return "";
    }

    /**
     * Flags are tested bit by bit and appended in a fixed order. For example, a value of 6 gives
     * alternate then supplementary, and 1088 (bits 64 and 1024) adds closed captions when either
     * bit is set.
     */
    public final String getRoleDescription(Format format) {
        String roles = "";
        if ((format.l & 2) != 0) {
            roles = this.resources.getString(R.string.exo_track_role_alternate);
        }
        if ((format.l & 4) != 0) {
            roles = joinNonEmpty(roles, this.resources.getString(R.string.exo_track_role_supplementary));
        }
        if ((format.l & 8) != 0) {
            roles = joinNonEmpty(roles, this.resources.getString(R.string.exo_track_role_commentary));
        }
        if ((format.l & 1088) != 0) {
            return joinNonEmpty(roles, this.resources.getString(R.string.exo_track_role_closed_captions));
        }
        return roles;
    }

    // 2 = video, 1 = audio, -1 = unknown
    public static int getTrackType(Format format) {
        // Classification tries these sources in order and stops at the first hit, so a format with
        // a recognized mime type is never classified by its dimensions or channel fields.
        int trackType = MimeTypes.getTrackType(format.s);
        if (trackType != -1) {
            return trackType;
        }
        if (MimeTypes.getVideoMediaMimeType(format.p) != null) {
            return 2;
        }
        if (MimeTypes.getAudioMediaMimeType(format.p) != null) {
            return 1;
        }
        if (format.x != -1 || format.y != -1) {
            return 2;
        }
        if (format.F != -1 || format.G != -1) {
            return 1;
        }
        return -1;
    }

    /**
     * Items must be non-null; empty ones are skipped. Each further item is nested into the
     * two-argument list string, so items a, b, c become list(list(a, b), c).
     */
    public final String joinNonEmpty(String... items) {
        String result = "";
        for (String item : items) {
            if (item.length() > 0) {
                if (TextUtils.isEmpty(result)) {
                    result = item;
                } else {
                    result = this.resources.getString(R.string.exo_item_list, result, item);
                }
            }
        }
        return result;
    }

    @Override
    public String getTrackName(Format format) {
        int trackType = getTrackType(format);
        String trackName = trackType == 2 ? joinNonEmpty(getRoleDescription(format), getResolutionDescription(format), getBitrateDescription(format)) : trackType == 1 ? joinNonEmpty(getBaseDescription(format), getChannelDescription(format), getBitrateDescription(format)) : getBaseDescription(format);
        // Used when every chosen piece came out empty.
        if (trackName.length() == 0) {
            return this.resources.getString(R.string.exo_track_unknown);
        }
        return trackName;
    }
}
