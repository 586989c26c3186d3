/*
 * Serializable model of one intro page: an image resource id plus a description given either as a
 * literal string or as a string resource id, depending on the constructor.
 */
package com.ralveza.intro.intro.model;

import androidx.annotation.StringRes;

import java.io.Serializable;

public class Intro implements Serializable {
    public @StringRes int resDesIntro;
    public String desIntro;
    public int imageSrc;

    /**
     * resDesIntro stays 0 here.
     */
    public Intro(int imageSrc, String desIntro) {
        this.imageSrc = imageSrc;
        this.desIntro = desIntro;
    }

    /**
     * desIntro stays null here; Java picks between the constructors by the type of the second
     * argument.
     */
    public Intro(int imageSrc, int resDesIntro) {
        this.imageSrc = imageSrc;
        this.resDesIntro = resDesIntro;
    }

    public int getResDesIntro() {
        return resDesIntro;
    }

    public String getDesIntro() {
        return desIntro;
    }

    public int getImageSrc() {
        return imageSrc;
    }

    public void setDesIntro(String desIntro) {
        this.desIntro = desIntro;
    }

    public void setImageSrc(int imageSrc) {
        this.imageSrc = imageSrc;
    }

    public void setResDesIntro(int resDesIntro) {
        this.resDesIntro = resDesIntro;
    }
}
