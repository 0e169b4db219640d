package com.viterbi.common.base;

/** Stand-in for the outside base library's presenter type, which can't be had here. */
public interface BasePresenter {
}
