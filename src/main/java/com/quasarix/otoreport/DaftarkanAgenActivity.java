package com.quasarix.otoreport;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A screen of the larger program that the menus here only start.
 */
public class DaftarkanAgenActivity extends AppCompatActivity {
}
