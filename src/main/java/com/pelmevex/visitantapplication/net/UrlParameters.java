package com.pelmevex.visitantapplication.net;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One request: its path (setUrl), its fields in the order added (add), the files of a multipart
 * upload (addFile) and extra headers. HttpManager turns it into the GET query, the signed JSON
 * body or the multipart body.
 */
public class UrlParameters {

    /** How a file value is sent: an image part, a plain file part, or a whole JSON body. */
    public enum FileType {
        IMAGE, FILE, JSON
    }

    private String url = "";
    private final Map<String, String> params = new LinkedHashMap<>();
    private final Map<String, List<Object>> files = new LinkedHashMap<>();
    private final Map<String, FileType> fileTypes = new LinkedHashMap<>();
    private final Map<String, String> headers = new LinkedHashMap<>();
    private boolean nullFile;

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    /** Adds a field; a later add with the same key replaces the value. */
    public void add(String key, Object value) {
        params.put(key, value == null ? null : String.valueOf(value));
    }

    /**
     * Adds the file at path as a part named key. A path that names no readable file still makes
     * the request multipart (isNullFile), with no part for it.
     */
    public void addFile(String key, String path, FileType type) {
        File file = path == null ? null : new File(path);
        if (file == null || !file.isFile()) {
            nullFile = true;
            return;
        }
        try {
            addFile(key, new FileInputStream(file), type);
        } catch (FileNotFoundException e) {
            nullFile = true;
        }
    }

    private void addFile(String key, Object value, FileType type) {
        List<Object> list = files.get(key);
        if (list == null) {
            list = new ArrayList<>();
            files.put(key, list);
        }
        list.add(value);
        fileTypes.put(key, type);
    }

    public List<String> getKeys() {
        return new ArrayList<>(params.keySet());
    }

    public String getValue(String key) {
        return params.get(key);
    }

    /** The live field map; signing (AppUtil.convertData) adds its fields to it. */
    public Map<String, String> getParamsMap() {
        return params;
    }

    public List<String> getFileKeys() {
        return new ArrayList<>(files.keySet());
    }

    public FileType getFileType(String key) {
        return fileTypes.get(key);
    }

    public List<Object> getFileValues(String key) {
        List<Object> list = files.get(key);
        return list == null ? new ArrayList<>() : list;
    }

    /** True when addFile was given a path with no file behind it. */
    public boolean isNullFile() {
        return nullFile;
    }

    public List<String> getHanderKeys() {
        return new ArrayList<>(headers.keySet());
    }

    public String getHanderValue(String key) {
        return headers.get(key);
    }
}
