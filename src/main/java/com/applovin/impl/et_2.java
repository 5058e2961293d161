package com.applovin.impl;

import com.norviro.norviro.data.model.media.Resume;

/**
 * Outlined resume helper shared by the resume rows: b gives the time still to watch, the duration
 * less the stored resume position, for AppUtils' time formatting.
 */
public final class et_2 {
    private et_2() {
    }

    public static long b(Resume resume, Integer duration) {
        return (long) (duration.intValue() - resume.getResumePosition().intValue());
    }
}
