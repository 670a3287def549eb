package com.torrerix.education.data

// The music symbols read from the app's asset JSON.
class StepMusicIconList : ArrayList<StepMusicIconData>()
