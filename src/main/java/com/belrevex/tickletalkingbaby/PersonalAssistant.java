/*
 * An activity that shows one text from Facts.GetFact in a plain TextView filling its whole window.
 */
package com.belrevex.tickletalkingbaby;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class PersonalAssistant extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView fact = new TextView(this);
		fact.setText(Facts.GetFact());
		setContentView(fact);
	}
}
