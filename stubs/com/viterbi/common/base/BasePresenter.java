// Stand-in for the maker's common library (not available here): a small working replacement.
package com.viterbi.common.base;

public interface BasePresenter {
}
