package com.zallevik.ehaque;

/**
 * CAUTION: Do not modify this file. It's just stub source used by
 * Android Studio until actual Data Binding Info file will be generated during build.
 */
public class DataBindingInfo {}
