/*
 * Helpers the start-path tests call in order. serve builds a fresh data folder and server and
 * resets the app's static state; settle lets work finish; find and tap act on views; next, paths
 * and body read back what the app started and sent. The helpers keep no state of their own:
 * everything lives in the app, the shadows and the server.
 */
package com.albeza.albeza_v2;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.stub.StubServer;
import com.alibaba.android.arouter.core.RouterReset;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/** Shared by the start-path tests: the app as a fresh process has it, against the stand-in server. */
public final class StartPath {
    private StartPath() {
    }

    /**
     * Serves a copy of stubs/data/start in dir with the given (request path, reply) pairs laid over it (a null reply
     * removes the file), points the app at it, forgets the user that an earlier test left in UserData's static, and
     * resets ARouter.
     */
    public static StubServer serve(Path dir, String... replies) throws IOException {
        // The path is relative to the working directory. Every regular file is copied under dir at
        // the same relative path, and Files.copy fails on an existing target, so dir must start
        // empty.
        Path start = Paths.get("stubs/data/start");
        try (Stream<Path> files = Files.walk(start)) {
            for (Path file : files.filter(Files::isRegularFile).collect(Collectors.toList())) {
                Path copy = dir.resolve(start.relativize(file).toString());
                Files.createDirectories(copy.getParent());
                Files.copy(file, copy);
            }
        }
        // Replies come in pairs, path then content, with .json appended, so ("app/getAppInfo",
        // null) deletes dir/app/getAppInfo.json. An odd count throws
        // ArrayIndexOutOfBoundsException. A reply whose folder was not copied fails, because
        // Files.write creates no folders.
        for (int i = 0; i < replies.length; i += 2) {
            Path reply = dir.resolve(replies[i] + ".json");
            Files.deleteIfExists(reply);
            if (replies[i + 1] != null) {
                Files.write(reply, replies[i + 1].getBytes(StandardCharsets.UTF_8));
            }
        }
        UserData.getInstance().removeUserInfo();
        RouterReset.reset(RuntimeEnvironment.getApplication());
        StubServer server = new StubServer(dir);
        RetrofitManager.getInstance().initConfig(server.baseUrl());
        return server;
    }

    /** Lets the app's requests answer and its main-thread work run. */
    public static void settle() throws InterruptedException {
        // Runs 40 rounds of 50 ms real sleep followed by 100 ms of looper time: about 2 s of
        // waiting and 4 s of looper clock. Sleeping first gives background replies time to post
        // before each idle.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    /** The activity the app opened next, or null. */
    public static String next() {
        // The shadow hands out each started intent once, so a second call returns the intent after
        // it, or null.
        Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** The request paths the server got, in order. */
    public static List<String> paths(StubServer server) {
        return server.requests().stream().map(r -> r.path).collect(Collectors.toList());
    }

    /** The body of the last request the server got at path, or null. */
    public static String body(StubServer server, String path) {
        // Each match overwrites body, so the last request to path wins. Paths compare exactly,
        // leading slash included.
        String body = null;
        for (StubServer.Request request : server.requests()) {
            body = request.path.equals(path) ? request.body : body;
        }
        return body;
    }

    /** The shown text view under view whose text is text, or null. */
    public static View find(View view, String text) {
        // contentEquals compares with the CharSequence directly, so styled text matches by its
        // characters.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        View found = null;
        // The loop condition stops at the first child subtree that holds a match.
        for (int i = 0; found == null && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found = find(((ViewGroup) view).getChildAt(i), text);
        }
        return found;
    }

    /** Taps the shown text under view (a touch goes to its first clickable holder); false when there is none. */
    public static boolean tap(View view, String text) throws InterruptedException {
        View target = find(view, text);
        // Climbs from the text to its first clickable ancestor; for example, a label inside a
        // clickable row clicks the row. With no clickable ancestor, the climb stops at the
        // window's top View, which still gets performClick, so tap returns true whenever the text
        // is found.
        while (target != null && !target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        if (target != null) {
            target.performClick();
            // Settles only after a click, so a miss returns at once.
            settle();
        }
        return target != null;
    }
}
