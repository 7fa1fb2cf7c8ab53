#!/usr/bin/env python3
"""Writes the plainest resources the code names and src/main/res lacks; never overwrites a file
or a value that is there. Usage: build/res-gen.py [java-root ...]  (default: src/main/java)
- layouts: from each *Binding class (build/layout-from-binding.py), and its rules for image
  placeholders and refresh layouts applied to every layout there is; a layout the code inflates
  without a binding gets the views its users look up, typed as they are used;
- ids the code names that no layout defines: values/ids.xml;
- drawables and mipmaps: a small solid PNG each, its colour taken from its name (a background
  named for a colour has that colour);
- colours: from a hex in the name (color_FF1A2B3C, c_333333, color_666, …) or a colour word in it
  (colorWhite, black_text), else grey.
Strings, styles, styleables, anim and raw are the code's own text and are written by hand.
"""
import glob
import os
import re
import struct
import sys
import zlib

sys.path.insert(0, os.path.dirname(__file__))
import importlib.util
_spec = importlib.util.spec_from_file_location('lfb', os.path.join(os.path.dirname(__file__), 'layout-from-binding.py'))
lfb = importlib.util.module_from_spec(_spec)
_spec.loader.exec_module(lfb)

RES = 'src/main/res'
AAR_RES = glob.glob('target/aars/*/res')   # what the libraries define is not written again
roots = sys.argv[1:] or ['src/main/java']
sources = {}
for root in roots:
    for p in glob.glob(root + '/**/*.*', recursive=True):
        if p.endswith(('.java', '.kt')):
            sources[p] = open(p, encoding='utf-8', errors='replace').read()


def png(path, rgb, size=16):
    raw = b''.join(b'\x00' + bytes(rgb) * size for _ in range(size))

    def chunk(t, d):
        return struct.pack('>I', len(d)) + t + d + struct.pack('>I', zlib.crc32(t + d) & 0xffffffff)
    open(path, 'wb').write(b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', size, size, 8, 2, 0, 0, 0))
                           + chunk(b'IDAT', zlib.compress(raw)) + chunk(b'IEND', b''))


# a background named for its colour (a word or a hex) has that colour: text on it was chosen to read on it
BG_COLOURS = {'white': (255, 255, 255), 'black': (34, 34, 34), 'red': (229, 57, 53), 'gold': (212, 175, 55)}


def name_colour(name):
    words = name.split('_')
    hit = [BG_COLOURS[w] for w in words if w in BG_COLOURS] + \
          [tuple(bytes.fromhex(w)) for w in words if re.fullmatch(r'[0-9a-fA-F]{6}', w)]
    return hit[0] if words[0] == 'bg' and hit else lfb.name_colour(name)


def existing(kind):
    names = set()
    for f in [g for r in [RES] + AAR_RES for g in glob.glob(r + '/%s*/*' % kind)]:
        names.add(os.path.splitext(os.path.basename(f))[0].replace('.9', ''))
    return names


def values_defined(kind):
    names = set()
    for f in [g for r in [RES] + AAR_RES for g in glob.glob(r + '/values*/*.xml')]:
        s = open(f, encoding='utf-8').read()
        names |= set(re.findall(r'<%s\s+name="([^"]+)"' % kind, s))
        names |= set(re.findall(r'<item\s+type="%s"\s+name="([^"]+)"' % kind, s))
        names |= set(re.findall(r'<item\s+name="([^"]+)"\s+type="%s"' % kind, s))
    return names


def refs(kind):
    out = {}
    for p, s in sources.items():
        for n in re.findall(r'\bR\.%s\.(\w+)' % kind, s):
            out.setdefault(n, set()).add(p)
    return out


# 1. layouts from bindings
for p in sorted(sources):
    if p.endswith('Binding.java') and '/databinding/' in p:
        lfb.write(RES, p)

# 1b. the rules every plain layout follows (image placeholders, a refresh layout holding its list)
for f in glob.glob(RES + '/layout/*.xml'):
    body = open(f, encoding='utf-8').read()
    ruled = lfb.plain_rules(body)
    if ruled != body:
        open(f, 'w', encoding='utf-8').write(ruled)

# 2. layouts without a binding: the views their users look up
VIEW_OF = [(r'\.setText\(R\.id\.%s\b', 'TextView'), (r'\.setTextColor\(R\.id\.%s\b', 'TextView'),
           (r'\.setImageResource\(R\.id\.%s\b', 'ImageView'), (r'\.setImageDrawable\(R\.id\.%s\b', 'ImageView'),
           (r'\.setImageBitmap\(R\.id\.%s\b', 'ImageView'), (r'\.setChecked\(R\.id\.%s\b', 'CheckBox')]


def view_type(src, vid, imports):
    m = re.search(r'\b([A-Z]\w*)(?:<[^>]*>)?\s+\w+\s*=\s*(?:\(\s*\w+\s*\)\s*)?[\w.()]*?(?:findViewById|getView)\(\s*R\.id\.%s\s*\)' % vid, src)
    if not m:
        m = re.search(r'\(\s*([A-Z]\w*)\s*\)\s*[\w.()]*?(?:findViewById|getView)\(\s*R\.id\.%s\s*\)' % vid, src)
    if not m:
        m = re.search(r'\w+\s*=\s*[\w.]*(?:findViewById|getView)<([A-Z]\w*)>\(\s*R\.id\.%s\s*\)' % vid, src)
    if m and m.group(1) not in ('View', 'T', 'V'):
        t = m.group(1)
        return imports.get(t, t if '.' in t else 'android.widget.' + t)
    for pat, t in VIEW_OF:
        if re.search(pat % vid, src):
            return 'android.widget.' + t
    return 'android.view.View'


have_layouts = existing('layout')
for name, users in sorted(refs('layout').items()):
    if name in have_layouts:
        continue
    views = {}
    for p in users:
        src = sources[p]
        imports = dict((m.split('.')[-1], m) for m in re.findall(r'^import ([\w.]+);?', src, re.M))
        for vid in re.findall(r'\bR\.id\.(\w+)', src):
            views.setdefault(vid, view_type(src, vid, imports))
    lines = ['<?xml version="1.0" encoding="utf-8"?>',
             '<LinearLayout xmlns:android="http://schemas.android.com/apk/res/android"',
             '    android:orientation="vertical"',
             '    android:layout_width="match_parent" android:layout_height="%s">'
             % ('match_parent' if name.startswith(('activity_', 'fragment_', 'dialog_')) else 'wrap_content')]
    for vid, t in views.items():
        lines.append('    <%s android:id="@+id/%s"\n        android:layout_width="wrap_content" android:layout_height="wrap_content" />'
                     % (lfb.tag(t), vid))
    lines.append('</LinearLayout>')
    open(os.path.join(RES, 'layout', name + '.xml'), 'w', encoding='utf-8').write('\n'.join(lines) + '\n')

# 3. ids no layout defines
defined_ids = set()
for f in [g for r in [RES] + AAR_RES for g in glob.glob(r + '/layout*/*.xml')]:
    defined_ids |= set(re.findall(r'@\+id/(\w+)', open(f, encoding='utf-8').read()))
defined_ids |= values_defined('id')
missing_ids = sorted(set(refs('id')) - defined_ids)
if missing_ids:
    path = os.path.join(RES, 'values', 'ids.xml')
    body = open(path, encoding='utf-8').read() if os.path.exists(path) else '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n</resources>\n'
    body = body.replace('</resources>', ''.join('    <item type="id" name="%s" />\n' % i for i in missing_ids) + '</resources>')
    open(path, 'w', encoding='utf-8').write(body)

# 4. drawables and mipmaps
xml_drawables = set()
for kind in ('drawable', 'mipmap'):
    have = existing(kind)
    os.makedirs(os.path.join(RES, kind), exist_ok=True)
    for name in sorted(refs(kind)):
        if name not in have:
            png(os.path.join(RES, kind, name + '.png'), name_colour(name))

# 5. colours
NAMED = {'white': 'FFFFFFFF', 'black': 'FF000000', 'transparent': '00000000'}
have = values_defined('color')
new = []
for name in sorted(refs('color')):
    if name in have:
        continue
    hexes = re.findall(r'(?<![0-9A-Fa-f])([0-9A-Fa-f]{8}|[0-9A-Fa-f]{6})(?![0-9A-Fa-f])', name)
    short = re.findall(r'(?<=_)([0-9A-Fa-f]{3})$', name)          # color_666: #666666
    word = [v for w, v in NAMED.items() if w in name.lower()]     # colorWhite, black_text
    value = (hexes[-1] if hexes else None) or (''.join(c * 2 for c in short[0]) if short else None) \
        or (word[0] if word else '808080')
    new.append('    <color name="%s">#%s</color>\n' % (name, value.upper()))
if new:
    path = os.path.join(RES, 'values', 'colors.xml')
    body = open(path, encoding='utf-8').read()
    open(path, 'w', encoding='utf-8').write(body.replace('</resources>', ''.join(new) + '</resources>'))
