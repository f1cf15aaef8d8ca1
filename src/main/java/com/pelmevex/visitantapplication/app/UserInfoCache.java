/*
 * Keeps one User in a singleton and mirrors it in SharedPreferences through SPUtil. init creates
 * the singleton and reads the saved session once for each App instance. setUser updates memory and
 * disk and also saves a per-account copy; passing null logs out instead. The getters give defaults
 * when no one is signed in, and all reads and writes of the user lock on the singleton.
 */
package com.pelmevex.visitantapplication.app;

import android.content.Context;

import com.pelmevex.visitantapplication.model.User;
import com.pelmevex.visitantapplication.util.SPUtil;

import java.math.BigInteger;

/**
 * The signed-in user's session (tokens and profile), kept in memory and in SharedPreferences so
 * it survives a restart. Each account that logs in is also kept under Constant.USER_INFO_ALL,
 * keyed by user id, for the switch-account screen.
 */
public class UserInfoCache {
    private static final String FILE = "user_info_cache";
    private static final String KEY_USER = "user";

    private static UserInfoCache instance;
    private User user;
    /** The application the session was read for; a new process (application) reads it again. */
    private Context loadedFor;

    private UserInfoCache() {
    }

    /**
     * Safe to call again. The object is created only once, and load reads the file again only for
     * a new App instance.
     */
    public static synchronized UserInfoCache init() {
        if (instance == null) {
            instance = new UserInfoCache();
        }
        instance.load();
        return instance;
    }

    private void load() {
        Context context = App.getInstance();
        // With no App yet nothing is read. With the same App, the user already in memory is kept.
        if (context == null || context == loadedFor) {
            return;
        }
        loadedFor = context;
        // Cleared before reading, so a saved value that is not a User leaves the session empty.
        user = null;
        Object saved = SPUtil.getBean(context, FILE, KEY_USER);
        if (saved instanceof User) {
            user = (User) saved;
        }
    }

    public synchronized User getUser() {
        return user;
    }

    public synchronized void setUser(User user) {
        this.user = user;
        Context context = App.getInstance();
        // Null means log out. Only the session key is deleted; the per-account copies under
        // USER_INFO_ALL stay.
        if (user == null) {
            loginOut();
            return;
        }
        if (context != null) {
            // Each save stamps the user with the time it was saved.
            user.setCurrentTime(System.currentTimeMillis());
            SPUtil.putBean(context, FILE, KEY_USER, user);
            if (user.getUser_id() != null) {
                // The per-account copy is keyed by the user id as text. A null id skips this copy.
                SPUtil.putBean(context, Constant.USER_INFO_ALL, user.getUser_id().toString(), user);
            }
        }
    }

    public synchronized void loginOut() {
        user = null;
        Context context = App.getInstance();
        if (context != null) {
            SPUtil.delUser(context, FILE, KEY_USER);
        }
    }

    /**
     * Each getter reads through the locked getUser. With no user, the results are a null id, level
     * 0 and empty token strings.
     */
    public BigInteger getUserId() {
        User u = getUser();
        return u == null ? null : u.getUser_id();
    }

    public int getVip_level() {
        User u = getUser();
        return u == null ? 0 : u.getVip_level();
    }

    public String getUserToken() {
        User u = getUser();
        return u == null ? "" : u.getAccess_token();
    }

    public String getRefershToken() {
        User u = getUser();
        return u == null ? "" : u.getRefresh_token();
    }

    public String getUserHt() {
        User u = getUser();
        return u == null ? "" : u.getHt();
    }
}
