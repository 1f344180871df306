/*
 * Builds codec strings and byte arrays for AVC and HEVC stream setup. It makes avc1 and hvc1 codec
 * names, start-code-prefixed parameter sets, and a one-byte flag list with a matching check. It
 * also reads width and height from the front of an SPS through BitReader.
 */
package unnamed;

import android.util.Pair;

import java.util.Collections;
import java.util.List;

public abstract class CodecConfigUtil {

    /**
     * The four-byte Annex B start code 00 00 00 01 that prependStartCode puts before each
     * parameter set.
     */
    public static final byte[] startCode = new byte[]{0, 0, 0, 1};

    /**
     * Each value is written as at least two uppercase hex digits. For example, 100, 0 and 40 give
     * avc1.640028.
     */
    public static String buildAvcCodecString(int codecProfileLevel, int profileCompatibility, int levelIdc) {
        return String.format("avc1.%02X%02X%02X", Integer.valueOf(codecProfileLevel), Integer.valueOf(profileCompatibility), Integer.valueOf(levelIdc));
    }

    public static List createFlagList(boolean flag) {
        return Collections.singletonList(new byte[]{flag ? (byte) 1 : (byte) 0});
    }

    /**
     * Indexed by profile space; index 0 adds no letter.
     */
    public static final String[] profileNames = {"", "A", "B", "C"};

    /**
     * Only nonzero constraint bytes up to the last one are appended. For example, {0xB0,0,0,0,0,0}
     * adds just .B0, and all-zero constraints add nothing.
     */
    public static String buildHevcCodecString(int profileSpaceIndex, boolean highTier, int profile, int compatibilityFlags, int[] constraintBytes, int levelIdc) {
        char tierName = highTier ? 'H' : 'L';
        String codecString = TimeUtil.format("hvc1.%s%d.%X.%c%d", profileNames[profileSpaceIndex], profile, compatibilityFlags, tierName, levelIdc);
        StringBuilder stringBuilder = new StringBuilder(codecString);
        // Trailing zero constraint bytes are left out
        int length = constraintBytes.length;
        while (length > 0 && constraintBytes[length - 1] == 0) {
            length--;
        }
        for (int index = 0; index < length; index++) {
            stringBuilder.append(String.format(".%02X", Integer.valueOf(constraintBytes[index])));
        }
        return stringBuilder.toString();
    }

    /**
     * Copies length bytes from offset in paramsFlat after the start code, so a length of 10 gives
     * a 14-byte array. An offset or length past the source throws IndexOutOfBoundsException.
     */
    public static byte[] prependStartCode(byte[] paramsFlat, int offset, int length) {
        byte[] output = new byte[startCode.length + length];
        System.arraycopy(startCode, 0, output, 0, startCode.length);
        System.arraycopy(paramsFlat, offset, output, startCode.length, length);
        return output;
    }

    /**
     * Skips 9 bits, reads the width, skips 20 more bits and reads the height. It returns them as
     * (height, width), height first.
     */
    public static Pair parseSpsHeader(byte[] sps) {
        BitReader bitReader = new BitReader(sps);
        bitReader.skipBits(9);
        int maxWidth = bitReader.readInt();
        bitReader.skipBits(20);
        int maxHeight = bitReader.readBits();
        return Pair.create(maxHeight, maxWidth);
    }

    /**
     * True only for a list shaped like createFlagList(true): one array of exactly one byte equal
     * to 1.
     */
    public static boolean isSingleTrueFlag(List<byte[]> list) {
        return list.size() == 1 && list.get(0).length == 1 && list.get(0)[0] == 1;
    }

}
