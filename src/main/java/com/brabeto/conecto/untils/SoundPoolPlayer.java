package com.brabeto.conecto.untils;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.util.SparseIntArray;

import com.brabeto.conecto.R;

/**
 * Plays one of eight preloaded ringtones, chosen by position in ringTones.
 */
public class SoundPoolPlayer {


    int[] ringTones = {
            R.raw.ring1,
            R.raw.ring2,
            R.raw.ring3,
            R.raw.ring4,
            R.raw.ring5,
            R.raw.ring6,
            R.raw.ring7,
            R.raw.ring8
    };
    private SoundPool mShortPlayer = null;
    private SparseIntArray mSounds = new SparseIntArray();
    public SoundPoolPlayer(Context context)
    {
        // setup Soundpool
        this.mShortPlayer = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);

        for (int i = 0; i < ringTones.length; i++) {
            // Keys are positions 0 to 7, not raw resource ids; load() returns an id at once while
            // decoding continues asynchronously.
            mSounds.put(i, this.mShortPlayer.load(context,ringTones[i], 1));
        }
    }

    public void playShort(int type)
    {
        // An index outside 0 to 7 is ignored.
        if (mSounds.get(type, -1) != -1)
            this.playId(mSounds.get(type));
    }


    protected void playId(int id){
        // Play sound with same right and left volume, with a priority of 0,
        // zero repeats (i.e. play once), and a playback rate of 1f
        this.mShortPlayer.play(id, 0.99f, 0.99f, 0, 0, 1);
    }

    /**
     * The pool is gone afterwards; build a new player before playing again.
     */
    public void release() {
        this.mShortPlayer.release();
        this.mShortPlayer = null;
    }
}
