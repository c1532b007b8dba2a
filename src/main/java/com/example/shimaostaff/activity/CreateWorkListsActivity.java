package com.example.shimaostaff.activity;

import com.example.shimaostaff.creatwork.CreatWorkActivity;

/**
 * The "创建工单" tile's screen: the create-work-order screen of creatwork, under the name its
 * callers start.
 */
public class CreateWorkListsActivity extends CreatWorkActivity {
}
