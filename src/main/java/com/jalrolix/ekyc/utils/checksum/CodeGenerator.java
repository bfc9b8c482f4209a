/*
 * Turns an MRZ text into a one-off code. It picks two distinct hash algorithms, a random MRZ slice
 * and the current date and time, then hashes the slice joined with the timestamp twice in a row.
 * The code carries the digest and the chosen parameters, with random filler between them.
 * generateCode drives the process, calling formatDate for time fields, crc32 when CRC32 is drawn
 * and randomString for filler. All per-code values are set on a fresh instance built inside
 * generateCode.
 */
package com.jalrolix.ekyc.utils.checksum;

import android.os.Build;

import androidx.annotation.RequiresApi;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

class CodeGenerator {
    /**
     * The index of each name is written as one digit in the code, so the order of entries fixes
     * what each digit means.
     */
    public static final List<String> algorithms = new ArrayList<>(Arrays.asList("SHA-512", "CRC32", "SHA-256", "MD5", "SHA1"));
    private String seed;
    private int firstAlgorithm;
    private int secondAlgorithm;
    private String digest;
    private String day;
    private String month;
    private String year;
    private String hours;
    private String minutes;
    private String seconds;
    private int startIndex;
    private int endIndex;


    /**
     * nextFloat is below 1, so scaling it by the alphabet length always gives an index in bounds;
     * a len of zero or less yields an empty string.
     */
    protected String randomString(int len) {
        String alphabet = "abcdefghigklmnopqrstuvwxyz1234567890";
        StringBuilder sb = new StringBuilder();
        Random rnd = new Random();
        while (sb.length() < len) { // length of the random string.
            int index = (int) (rnd.nextFloat() * alphabet.length());
            sb.append(alphabet.charAt(index));
        }
        return sb.toString();
    }

    public String formatDate(String fm) {
        Date date = new Date();
        return new SimpleDateFormat(fm).format(date);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public String generateCode(String mrz) {
        CodeGenerator codeGenerator = new CodeGenerator();
        codeGenerator.hours = codeGenerator.formatDate("HH");
        codeGenerator.minutes = codeGenerator.formatDate("mm");
        codeGenerator.seconds = codeGenerator.formatDate("ss");
        List<Integer> algorithmIndexes = new ArrayList<Integer>();
        for (int i = 0; i < algorithms.size(); i++) {
            algorithmIndexes.add(i);
        }
        // Removing the first pick before the second draw makes the two algorithms differ. For
        // example, pick 2 leaves [0,1,3,4], and a second pick of 0 gives SHA-256 then SHA-512.
        int firstIndex = ThreadLocalRandom.current().nextInt(0, algorithmIndexes.size());
        codeGenerator.firstAlgorithm = algorithmIndexes.get(firstIndex);
        algorithmIndexes.remove(firstIndex);
        int secondIndex = ThreadLocalRandom.current().nextInt(0, algorithmIndexes.size());
        codeGenerator.secondAlgorithm = algorithmIndexes.get(secondIndex);
        // The first digit (0-9) picks the plaintext order by parity, and the second (5-9) sets the
        // length of every filler run.
        String seed = String.valueOf(ThreadLocalRandom.current().nextInt(0, 10));
        String padding = String.valueOf(ThreadLocalRandom.current().nextInt(5, 10));

        codeGenerator.seed = seed + padding;
        // The MRZ needs at least 9 characters, or nextInt gets an empty range and throws. end
        // falls in [start+8, length-1], so with length 30 and start 21, end must be 29.
        int start = ThreadLocalRandom.current().nextInt(0, mrz.length() - 8);
        String startText = String.valueOf(start);
        if (start < 10) {
            startText = "0" + startText;
        }
        int end = ThreadLocalRandom.current().nextInt(start + 8, mrz.length());
        String endText = String.valueOf(end);
        if (end < 10) {
            endText = "0" + endText;
        }
        codeGenerator.startIndex = start;
        codeGenerator.endIndex = end;
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, and month and day are not zero-padded.
        codeGenerator.year = String.valueOf(calendar.get(Calendar.YEAR)).substring(2, 4);
        codeGenerator.month = String.valueOf(calendar.get(Calendar.MONTH));
        codeGenerator.day = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
        int order = codeGenerator.seed.charAt(0) - '0';
        String plainText;
        // An even first seed digit puts the MRZ slice before the timestamp, and an odd one puts it
        // after.
        if (order % 2 == 0) {
            plainText = mrz.substring(codeGenerator.startIndex, codeGenerator.endIndex + 1) + codeGenerator.year +
                    codeGenerator.month +
                    codeGenerator.day +
                    codeGenerator.hours +
                    codeGenerator.seconds +
                    codeGenerator.minutes;
        } else {
            plainText = codeGenerator.year +
                    codeGenerator.month +
                    codeGenerator.day +
                    codeGenerator.hours +
                    codeGenerator.seconds +
                    codeGenerator.minutes + mrz.substring(codeGenerator.startIndex, codeGenerator.endIndex + 1);
        }
        String temp = "";
        try {
            // Each stage yields lowercase hex without leading zeros, and the second stage hashes
            // the bytes of that hex text.
            if (Objects.equals(algorithms.get(codeGenerator.firstAlgorithm), "CRC32")) {
                temp = Integer.toHexString(crc32(plainText.getBytes()));
            } else {
                MessageDigest cryptFirst = MessageDigest.getInstance(algorithms.get(codeGenerator.firstAlgorithm));
                byte[] hashBytes = cryptFirst.digest(plainText.getBytes());
                BigInteger number = new BigInteger(1, hashBytes);
                temp = number.toString(16);
            }
            if (Objects.equals(algorithms.get(codeGenerator.secondAlgorithm), "CRC32")) {
                temp = Integer.toHexString(crc32(temp.getBytes()));
            } else {
                MessageDigest cryptSecond = MessageDigest.getInstance(algorithms.get(codeGenerator.secondAlgorithm));
                byte[] hashBytes = cryptSecond.digest(temp.getBytes());
                BigInteger number = new BigInteger(1, hashBytes);
                temp = number.toString(16);
            }

        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
        codeGenerator.digest = temp;
        int paddingLength = codeGenerator.seed.charAt(1) - '0';
        // Filler runs sit after the seed, the algorithm digits, seconds, hours, start and end, the
        // digest and minutes. With seed 37, that makes seven runs of seven characters each.
        return codeGenerator.seed +
                randomString(paddingLength) +
                codeGenerator.firstAlgorithm +
                codeGenerator.secondAlgorithm +
                randomString(paddingLength) +
                codeGenerator.seconds +
                randomString(paddingLength) +
                codeGenerator.hours +
                randomString(paddingLength) +
                startText +
                endText +
                randomString(paddingLength) +
                codeGenerator.digest +
                randomString(paddingLength) +
                codeGenerator.minutes +
                randomString(paddingLength);
    }

    /**
     * BitSet.valueOf yields each byte's bits least significant first. The register starts at all
     * ones, and a mismatch between a bit and the register's top bit XORs 0x04C11DB7 after the
     * shift. The result is bit-reversed, then inverted.
     */
    public int crc32(byte[] array) {
        BitSet bits = BitSet.valueOf(array);

        int crc = 0xFFFFFFFF;

        for (int i = 0; i < array.length * 8; i++)
            if (((crc >>> 31) & 1) != (bits.get(i) ? 1 : 0))
                crc = (crc << 1) ^ 0x04C11DB7;
            else crc = (crc << 1);

        crc = Integer.reverse(crc);

        return crc ^ 0xFFFFFFFF;
    }
}
