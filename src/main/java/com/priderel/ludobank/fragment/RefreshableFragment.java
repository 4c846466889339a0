package com.priderel.ludobank.fragment;

/**
 * Implemented by fragments whose data an activity can reload on demand through refreshData.
 */
public interface RefreshableFragment {
    /**
     * আপনার ফ্র্যাগমেন্টের ডেটা রিফ্রেশ করার প্রধান কোড (API কল) এখানে লিখতে হবে।
     * এই মেথডটি যেকোনো Activity থেকে কল করতে পারবে।
     */
    void refreshData();
}
