/*
 * Builds a story screen that adds the SlideLeftEdgeAnimation type to StoryFragment; newInstance
 * puts the story id and serializable story list under STORY_ID and ALL_STORIES, the argument keys
 * StoryFragment reads in onCreateView.
 */
package com.garsarix.qvino.view.story

import android.os.Bundle
import com.garsarix.qvino.business_logic.data.models.Story
import com.garsarix.qvino.view.base.SlideLeftEdgeAnimation
import java.util.ArrayList

class PreviousStoryFragment : StoryFragment(), SlideLeftEdgeAnimation {
    companion object {
        fun newInstance(storyId: String, allStories: ArrayList<Story>): PreviousStoryFragment {
            val bundle = Bundle()
            bundle.putString("STORY_ID", storyId)
            bundle.putSerializable("ALL_STORIES", allStories)

            val fragment = PreviousStoryFragment()
            fragment.arguments = bundle

            return fragment
        }
    }
}
