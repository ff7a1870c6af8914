/*
 * Lets the user pick a code color from eight single colors or eight two-color gradients, and
 * writes the choice into a view model shared with the host activity. A click in either list sets
 * the view model's color fields and its thirdLive kind. The observer then clears the other list's
 * highlight, so only one kind ever shows as picked. On setup, the saved colors decide which list
 * starts highlighted, and Close or Done sets the color state and leaves the screen.
 */
package app.customcolor

import app.ads.BaseBindingFragment
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import app.color.model.ColorEntry
import app.color.model.ColorItem
import app.create.kind.ColorKind
import app.create.list.ColorChoiceAdapter
import app.create.list.GradientColorAdapter
import navigation.FragmentNavigator
import app.ui.binding.CustomColorBinding
import views.ViewFinder
import com.galtator.qrcode.barcodescanner.R
import com.galtator.qrcode.barcodescanner.manipulation.feature.create.viewmodel.CreateBarCodeViewModel

class CustomColorFragment : BaseBindingFragment<CustomColorBinding>() {
    // Adapter cho single color (8 color đơn)
    private var singleAdapter: ColorChoiceAdapter? = null

    // Adapter cho multiple color (8 color kép)
    private var multipleAdapter : GradientColorAdapter? = null


    /**
     * Scoped to the activity, so the colors written here stay readable by other screens after this
     * fragment is popped.
     */
    private val viewModel: CreateBarCodeViewModel by activityViewModels()

    /**
     * Registers the kind observer, then restores the highlight from the saved colors for whichever
     * kind is current. If the adapters are still null at this point, the safe calls skip the
     * restore.
     */
    override fun observeViewModel() {
        // Choosing one kind of color clears the selection of the other kind
        viewModel.thirdLive.observe(viewLifecycleOwner) { kind ->
            when (kind) {

                ColorKind.COLOR_SINGLE -> {
                    multipleAdapter?.apply {
                        // The gradient highlight is held as two values, so both must be reset
                        // before every row is redrawn.
                        selectedFirstColor=RecyclerView.NO_POSITION
                        selectedSecondColor=RecyclerView.NO_POSITION
                        notifyDataSetChanged()
                    }
                }

                ColorKind.COlOR_MULTIPLE -> {
                    singleAdapter?.apply {
                        selectedIndex = RecyclerView.NO_POSITION
                        notifyDataSetChanged()
                    }
                }
            }
        }
        // This reads the saved* fields, not the live foreground, background and gradient fields
        // that the click handlers write.
        if (viewModel.thirdLive.value==ColorKind.COLOR_SINGLE){
            singleAdapter?.setSelectedPosition(viewModel.savedForegroundColor)
        }else if (viewModel.thirdLive.value==ColorKind.COlOR_MULTIPLE){
            multipleAdapter?.apply {
                selectedFirstColor=viewModel.savedBackgroundColor
                selectedSecondColor=viewModel.savedGradientColor
                notifyDataSetChanged()
            }
        }

    }

    override fun createViewBinding(): CustomColorBinding {
        return CustomColorBinding.inflate(layoutInflater)

    }

    override fun setUpListeners() {
        // Xử lý nút Close/Back
        ViewFinder.setOnSafeClick(binding.frClose) {
            // Close and Done differ only in the flag passed to switchColorState. Both set
            // shareLive back to false, undoing the true set in initConfig, before popping.
            viewModel.switchColorState(isEnable = false)
            viewModel.shareLive.setValue(false)
            FragmentNavigator.popBack(this@CustomColorFragment)
        }
        ViewFinder.setOnSafeClick(binding.frDone) {
            viewModel.switchColorState(isEnable = true)
            viewModel.shareLive.setValue( false)
            FragmentNavigator.popBack(this@CustomColorFragment)
        }

    }

    /**
     * Builds both adapters with fixed palettes and sets shareLive to true, which Close and Done
     * reset. It then picks the starting kind and highlight from the saved colors.
     */
    override fun initConfig(savedInstanceState: Bundle?) {
        // Setup RecyclerView cho Single Color
        singleAdapter = ColorChoiceAdapter(viewModel,
            onColorSelected = { colorItem ->

                colorItem?.let {
                    // A single color turns gradients off, and setting thirdLive to COLOR_SINGLE
                    // fires the observer, which clears any gradient highlight.
                    viewModel.gradientEnabled = false
                    viewModel.mutableThirdLive.setValue(ColorKind.COLOR_SINGLE)
                    viewModel.foregroundColor = it.color
                    viewModel.showEditingVisible()
                    // Selection is keyed by the color value rather than the row index, so
                    // reopening finds the saved foreground by value.
                    singleAdapter?.setSelectedPosition(it.color)


                }

            }, 0)


        // Colors are resolved against the activity, so this needs the fragment attached;
        // requireActivity throws otherwise.
        val foregroundColors = arrayListOf(
            ColorItem(1, ContextCompat.getColor(requireActivity(), R.color.color_custom_single_qrcode_1)),
            ColorItem(2, ContextCompat.getColor(requireActivity(), R.color.color_custom_single_qrcode_3)),
            ColorItem(3, ContextCompat.getColor(requireActivity(), R.color.color_custom_single_qrcode_4)),
            ColorItem(4, ContextCompat.getColor(requireActivity(), R.color.color_custom_single_qrcode_5)),
            ColorItem(5, ContextCompat.getColor(requireActivity(), R.color.color_custom_single_qrcode_6)),
            ColorItem(6, ContextCompat.getColor(requireActivity(), R.color.color_custom_single_qrcode_7)),
            ColorItem(7, ContextCompat.getColor(requireActivity(), R.color.color_custom_single_qrcode_8)),
            ColorItem(8, ContextCompat.getColor(requireActivity(), R.color.color_custom_single_qrcode_9))
        )
        singleAdapter?.setItems(foregroundColors)
        binding.rcvColorSingle.adapter = singleAdapter


        // Setup RecyclerView cho Multiple Color
        multipleAdapter = GradientColorAdapter(viewModel,
            onGradientClick = { data ->
                viewModel.gradientEnabled = true
                viewModel.mutableThirdLive.setValue(ColorKind.COlOR_MULTIPLE)
                data.colors[0].let { color -> viewModel.backgroundColor = color; viewModel.showEditingVisible() }
                data.colors[1].let { color -> viewModel.gradientColor = color; viewModel.showEditingVisible() }
               multipleAdapter?.apply {
                   // Each entry's first color becomes the background and its second the gradient
                   // color, so every ColorEntry needs at least two colors or the index throws. The
                   // highlight stores that same pair of values.
                   selectedFirstColor=data.colors[0]
                   selectedSecondColor=data.colors[1]
                   notifyDataSetChanged()
               }
            })
        // Each entry pairs a _1_n resource with a _2_n resource, giving eight two-color gradients
        // with ids 1 to 8.
        val colorList = arrayListOf(
            ColorEntry(1, arrayListOf(
                ContextCompat.getColor(requireActivity(),R.color.color_custom_single_1_1),
                ContextCompat.getColor(requireActivity(),R.color.color_custom_single_2_1))),
            ColorEntry(2, arrayListOf(
                ContextCompat.getColor(requireActivity(),R.color.color_custom_single_1_2),
                ContextCompat.getColor(requireActivity(),R.color.color_custom_single_2_2))),
            ColorEntry(3, arrayListOf(ContextCompat.getColor(
                requireActivity(),R.color.color_custom_single_1_3),
                ContextCompat.getColor(requireActivity(),R.color.color_custom_single_2_3))),
            ColorEntry(4, arrayListOf(
                ContextCompat.getColor(requireActivity(),R.color.color_custom_single_1_4),
                ContextCompat.getColor(requireActivity(),R.color.color_custom_single_2_4))),
            ColorEntry(5, arrayListOf(
                ContextCompat.getColor(requireActivity(),R.color.color_custom_single_1_5),
                ContextCompat.getColor(requireActivity(),R.color.color_custom_single_2_5))),
            ColorEntry(6, arrayListOf(
                ContextCompat.getColor(requireActivity(),R.color.color_custom_single_1_6),
                ContextCompat.getColor(requireActivity(),R.color.color_custom_single_2_6))),
            ColorEntry(7, arrayListOf(
                ContextCompat.getColor(requireActivity(),R.color.color_custom_single_1_7),
                ContextCompat.getColor(requireActivity(),R.color.color_custom_single_2_7))),
            ColorEntry(8, arrayListOf(
                ContextCompat.getColor(requireActivity(),R.color.color_custom_single_1_8),
                ContextCompat.getColor(requireActivity(),R.color.color_custom_single_2_8)))
        )



        multipleAdapter?.setItems(colorList)
        binding.rcvColorMultiple.adapter = multipleAdapter
        viewModel.shareLive.setValue( true)
        Log.d("Faefsdfs3432423234dsdfsd332324", "initConfig: ${viewModel.savedGradientEnabled}")
        // -16777216 is Color.BLACK. Without gradients, both of the first two branches select the
        // saved foreground, whether it is black or not. With gradients, only a pair in which
        // neither color is black restores COlOR_MULTIPLE. For example, a black background with any
        // gradient color matches no branch, so thirdLive and both highlights stay unchanged.
        if (viewModel.savedForegroundColor==-16777216&&viewModel.savedGradientEnabled==false){
            viewModel.mutableThirdLive.setValue(ColorKind.COLOR_SINGLE)
                singleAdapter?.setSelectedPosition(Color.BLACK)

        }else if (viewModel.savedForegroundColor!=-16777216&&viewModel.savedGradientEnabled==false){
            viewModel.mutableThirdLive.setValue(ColorKind.COLOR_SINGLE)
            singleAdapter?.setSelectedPosition(viewModel.savedForegroundColor)

        } else if (viewModel.savedBackgroundColor!=-16777216&&viewModel.savedGradientColor!=-16777216&&viewModel.savedGradientEnabled==true){
            viewModel.mutableThirdLive.setValue(ColorKind.COlOR_MULTIPLE)
            multipleAdapter?.apply {
                selectedFirstColor=viewModel.savedBackgroundColor
                selectedSecondColor=viewModel.savedGradientColor
                notifyDataSetChanged()
            }
        }



    }
    companion object {

        val adCounter = 0
    }

}
