/*
 * Abstract AppCompatActivity base with no members of its own.
 */
package com.dranoza.chengjiazufang.tools;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity {
}
