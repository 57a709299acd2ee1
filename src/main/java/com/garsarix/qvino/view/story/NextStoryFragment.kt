/*
 * Builds a story screen that adds the SlideRightEdgeAnimation type to StoryFragment; newInstance
 * stores the id and the serializable story list under STORY_ID and ALL_STORIES, the keys
 * StoryFragment reads in onCreateView.
 */
package com.garsarix.qvino.view.story

import android.os.Bundle
import com.garsarix.qvino.business_logic.data.models.Story
import com.garsarix.qvino.view.base.SlideRightEdgeAnimation
import java.util.ArrayList

class NextStoryFragment : StoryFragment(), SlideRightEdgeAnimation {
    companion object {
        fun newInstance(storyId: String, allStories: ArrayList<Story>): NextStoryFragment {
            val bundle = Bundle()
            bundle.putString("STORY_ID", storyId)
            bundle.putSerializable("ALL_STORIES", allStories)

            val fragment = NextStoryFragment()
            fragment.arguments = bundle

            return fragment
        }
    }
}
