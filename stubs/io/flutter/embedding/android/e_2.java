package io.flutter.embedding.android;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for Flutter's host activity: builds an engine for itself and hands it to b(engine) to
 * configure. No Dart code runs; the engine's channels and view factories wait for a Dart side.
 */
public class e_2 extends Activity {
  private io.flutter.embedding.engine.a engine;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    engine = new io.flutter.embedding.engine.a();
    b(engine);
  }

  /** Configures the engine; the app overrides it. */
  public void b(io.flutter.embedding.engine.a flutterEngine) {
  }

  /** The engine that this activity built, for the Dart side. */
  public io.flutter.embedding.engine.a a() {
    return engine;
  }
}
