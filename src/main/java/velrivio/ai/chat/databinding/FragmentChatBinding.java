/*
 * Gives typed access to the views of the fragment_chat layout, including a nested binding for the
 * toolbar child. The inflate overloads build the view tree and pass it to bind. bind resolves
 * seven children by ID in a fixed order and throws a NullPointerException naming the first one
 * missing; otherwise it hands them, with the root RelativeLayout, to the private constructor.
 * Every field is final and set only there.
 */
package velrivio.ai.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import velrivio.ai.chat.R;

public final class FragmentChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvChatMessage;

  @NonNull
  public final EditText etChatMessage;

  @NonNull
  public final ImageView ivChatAttachment;

  @NonNull
  public final ImageView ivChatSend;

  @NonNull
  public final RecyclerView recyclerViewMessages;

  @NonNull
  public final RelativeLayout rvChatMessage;

  /**
   * Holds a ToolBarBinding rather than a plain view: bind wraps the child found under R.id.toolbar
   * with ToolBarBinding.bind before storing it.
   */
  @NonNull
  public final ToolBarBinding toolbar;

  private FragmentChatBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvChatMessage,
      @NonNull EditText etChatMessage, @NonNull ImageView ivChatAttachment,
      @NonNull ImageView ivChatSend, @NonNull RecyclerView recyclerViewMessages,
      @NonNull RelativeLayout rvChatMessage, @NonNull ToolBarBinding toolbar) {
    this.rootView = rootView;
    this.cvChatMessage = cvChatMessage;
    this.etChatMessage = etChatMessage;
    this.ivChatAttachment = ivChatAttachment;
    this.ivChatSend = ivChatSend;
    this.recyclerViewMessages = recyclerViewMessages;
    this.rvChatMessage = rvChatMessage;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root has no parent and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent, when given, only supplies layout params for the
    // root. Attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.cvChatMessage;
      CardView cvChatMessage = ViewBindings.findChildViewById(rootView, id);
      if (cvChatMessage == null) {
        break missingId;
      }

      id = R.id.etChatMessage;
      EditText etChatMessage = ViewBindings.findChildViewById(rootView, id);
      if (etChatMessage == null) {
        break missingId;
      }

      id = R.id.ivChatAttachment;
      ImageView ivChatAttachment = ViewBindings.findChildViewById(rootView, id);
      if (ivChatAttachment == null) {
        break missingId;
      }

      id = R.id.ivChatSend;
      ImageView ivChatSend = ViewBindings.findChildViewById(rootView, id);
      if (ivChatSend == null) {
        break missingId;
      }

      // The XML ID is recycler_view_messages while the field is recyclerViewMessages. The lookup
      // depends on the R constant, so renaming the ID in the layout changes this line.
      id = R.id.recycler_view_messages;
      RecyclerView recyclerViewMessages = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMessages == null) {
        break missingId;
      }

      id = R.id.rvChatMessage;
      RelativeLayout rvChatMessage = ViewBindings.findChildViewById(rootView, id);
      if (rvChatMessage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View and then handed to ToolBarBinding.bind. Only this null check
      // decides whether the toolbar counts as missing here.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolBarBinding binding_toolbar = ToolBarBinding.bind(toolbar);

      // The root cast to RelativeLayout runs only after all seven lookups succeed, so a missing
      // child is reported before a wrong root type would surface as ClassCastException.
      return new FragmentChatBinding((RelativeLayout) rootView, cvChatMessage, etChatMessage,
          ivChatAttachment, ivChatSend, recyclerViewMessages, rvChatMessage, binding_toolbar);
    }
    // id still holds the lookup that broke out. For example, if every child through
    // recycler_view_messages resolves but rvChatMessage does not, the message names it as
    // package:id/rvChatMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
