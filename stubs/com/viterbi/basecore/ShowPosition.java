// Stand-in for the maker's ad core library (not available here): a plain stand-in.
package com.viterbi.basecore;

public enum ShowPosition { MY_PAGE, PAGE_ONE, PAGE_TWO, PAGE_THREE }
