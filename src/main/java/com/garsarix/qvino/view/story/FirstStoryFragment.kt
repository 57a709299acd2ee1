/*
 * Builds a story screen that adds the SlideUpAnimation type to StoryFragment; newInstance stores
 * the story id under STORY_ID and the serializable story list under ALL_STORIES, the keys
 * StoryFragment reads in onCreateView.
 */
package com.garsarix.qvino.view.story

import android.os.Bundle
import com.garsarix.qvino.business_logic.data.models.Story
import com.garsarix.qvino.view.base.SlideUpAnimation
import java.util.ArrayList

class FirstStoryFragment : StoryFragment(), SlideUpAnimation {
    companion object {
        fun newInstance(storyId: String, allStories: ArrayList<Story>): FirstStoryFragment {
            val bundle = Bundle()
            bundle.putString("STORY_ID", storyId)
            bundle.putSerializable("ALL_STORIES", allStories)

            val fragment = FirstStoryFragment()
            fragment.arguments = bundle

            return fragment
        }
    }
}
