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


    protected String randomString(int len) {
        String AB = "abcdefghigklmnopqrstuvwxyz1234567890";
        StringBuilder sb = new StringBuilder();
        Random rnd = new Random();
        while (sb.length() < len) { // length of the random string.
            int index = (int) (rnd.nextFloat() * AB.length());
            sb.append(AB.charAt(index));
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
        List<Integer> a = new ArrayList<Integer>();
        for (int i = 0; i < algorithms.size(); i++) {
            a.add(i);
        }
        int firstIndex = ThreadLocalRandom.current().nextInt(0, a.size());
        codeGenerator.firstAlgorithm = a.get(firstIndex);
        a.remove(firstIndex);
        int secondIndex = ThreadLocalRandom.current().nextInt(0, a.size());
        codeGenerator.secondAlgorithm = a.get(secondIndex);
        String seed = String.valueOf(ThreadLocalRandom.current().nextInt(0, 10));
        String d = String.valueOf(ThreadLocalRandom.current().nextInt(5, 10));

        codeGenerator.seed = seed + d;
        int n = ThreadLocalRandom.current().nextInt(0, mrz.length() - 8);
        int l = n;
        String snt = String.valueOf(n);
        if (n < 10) {
            snt = "0" + snt;
        }
        int m = ThreadLocalRandom.current().nextInt(n + 8, mrz.length());
        int r = m;
        String smt = String.valueOf(m);
        if (m < 10) {
            smt = "0" + smt;
        }
        codeGenerator.startIndex = l;
        codeGenerator.endIndex = r;
        Calendar calendar = Calendar.getInstance();
        codeGenerator.year = String.valueOf(calendar.get(Calendar.YEAR)).substring(2, 4);
        codeGenerator.month = String.valueOf(calendar.get(Calendar.MONTH));
        codeGenerator.day = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
        int c = codeGenerator.seed.charAt(0) - '0';
        String p;
        if (c % 2 == 0) {
            p = mrz.substring(codeGenerator.startIndex, codeGenerator.endIndex + 1) + codeGenerator.year +
                    codeGenerator.month +
                    codeGenerator.day +
                    codeGenerator.hours +
                    codeGenerator.seconds +
                    codeGenerator.minutes;
        } else {
            p = codeGenerator.year +
                    codeGenerator.month +
                    codeGenerator.day +
                    codeGenerator.hours +
                    codeGenerator.seconds +
                    codeGenerator.minutes + mrz.substring(codeGenerator.startIndex, codeGenerator.endIndex + 1);
        }
        String temp = "";
        try {
            if (Objects.equals(algorithms.get(codeGenerator.firstAlgorithm), "CRC32")) {
                temp = Integer.toHexString(crc32(p.getBytes()));
            } else {
                MessageDigest cryptFirst = MessageDigest.getInstance(algorithms.get(codeGenerator.firstAlgorithm));
                byte[] hashBytes = cryptFirst.digest(p.getBytes());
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
        int o = codeGenerator.seed.charAt(1) - '0';
        return codeGenerator.seed +
                randomString(o) +
                codeGenerator.firstAlgorithm +
                codeGenerator.secondAlgorithm +
                randomString(o) +
                codeGenerator.seconds +
                randomString(o) +
                codeGenerator.hours +
                randomString(o) +
                snt +
                smt +
                randomString(o) +
                codeGenerator.digest +
                randomString(o) +
                codeGenerator.minutes +
                randomString(o);
    }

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
