/*
 * An activity with no code of its own, which the splash screen opens when its countdown ends.
 */
package com.alberio.backrooms.raft.survivalmaps;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {
}
