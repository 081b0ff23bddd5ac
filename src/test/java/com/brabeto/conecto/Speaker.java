package com.brabeto.conecto;

import android.app.Application;
import android.content.Context;
import android.media.SoundPool;
import android.util.SparseArray;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSoundPool;

import java.util.ArrayList;
import java.util.List;

/**
 * The phone's speaker (registered for every test in robolectric.properties): each sound that the
 * app plays through a SoundPool is kept by the name of the raw resource it was loaded from.
 */
@Implements(SoundPool.class)
public class Speaker extends ShadowSoundPool {
    private static final List<String> sPlayed = new ArrayList<>();
    private static Application sApp;
    private final SparseArray<String> mNames = new SparseArray<>();

    @Implementation
    @Override
    protected int load(Context context, int resId, int priority) {
        int soundId = super.load(context, resId, priority);
        mNames.put(soundId, context.getResources().getResourceEntryName(resId));
        return soundId;
    }

    @Implementation
    @Override
    protected int _play(int soundId, float leftVolume, float rightVolume, int priority, int loop, float rate, int playerIId) {
        played().add(mNames.get(soundId));
        return super._play(soundId, leftVolume, rightVolume, priority, loop, rate, playerIId);
    }

    /** The sounds played in this run (this application), oldest first. */
    public static synchronized List<String> played() {
        if (sApp != RuntimeEnvironment.getApplication()) {
            sApp = RuntimeEnvironment.getApplication();
            sPlayed.clear();
        }
        return sPlayed;
    }
}
